/*
 * Reads province.json from the app assets and fills two caller-supplied lists for a cascading
 * province/city picker. The file is read inside a Flowable after ioScheduler, and parsing and
 * filling happen in the subscriber after defaultScheduler. options1Items receives the province
 * names, and options2Items receives a list of city names at the same index. Entries are appended,
 * never cleared, so calling initCity twice duplicates them.
 */
package com.alrora.splash.ui.me.activity

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.alrora.splash.modle.bean.ProvinceBean
import com.alrora.splash.utils.defaultScheduler
import com.alrora.splash.utils.ioScheduler
import io.reactivex.Flowable
import java.nio.charset.Charset

class ProvinceCityLoader {

    fun initCity(context: Context, options1Items: ArrayList<String>, options2Items: ArrayList<ArrayList<String>>) {
        //获取省份的json数据
        Flowable.just("")
                .ioScheduler()
                .flatMap {//获取省份json数据，并在子线程处理数据
                    Flowable.just(getFromAssets("province.json", context))
                }.defaultScheduler()
                .subscribe {
                    val cityList = GsonUtils.fromJson<List<ProvinceBean>>(it, GsonUtils.getListType(ProvinceBean::class.java))

                    cityList.forEach { pb ->
                        val options2Items_ = ArrayList<String>()
                        val options3Items_ = ArrayList<ArrayList<String>>()
                        // City names keep the JSON order, so a picker index maps back to the same
                        // city.
                        pb.city.forEach {cb->
                            options2Items_.add(cb.name)
                            val options3Items_X = ArrayList<String>()
                            options3Items_X.addAll(cb.area)
                            options3Items_.add(options3Items_X)
                        }

                        options1Items.add(pb.name)
                        options2Items.add(options2Items_)
                    }
                }
    }

    private fun getFromAssets(fileName: String, context: Context): String {
        try {
            // All available() bytes are read with one read call and decoded as UTF-8. On any
            // exception the stack trace is printed and an empty string is returned.
            context.resources.assets.open(fileName).use { stream ->
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            return String(bytes, Charset.forName("utf-8"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}

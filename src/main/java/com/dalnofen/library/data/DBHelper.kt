/*
 * Builds one Room database per name and keeps it in the given ICache, so later getApi calls with
 * that name return the cached instance.
 */
package com.dalnofen.library.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dalnofen.library.data.cache.ICache

/**
 * 使用room存于sqlite中 交给此类管理
 *
 * @param ICache cache管理
 */
class DBHelper(
    var context: Context,//context
    internal var iCache: ICache//cache管理
) {
    fun <S : RoomDatabase> getApi(serviceClass: Class<S>, dbName: String): S =
        if (iCache.contains(dbName)) iCache.get(dbName) as S
        else {
            //返回Dao的实现类  RoomDatabase.Builder
            val database = Room.databaseBuilder(context, serviceClass, dbName).build()
            // Stored before returning so the next call with this name skips building.
            iCache.put(dbName, database)
            database
        }
}

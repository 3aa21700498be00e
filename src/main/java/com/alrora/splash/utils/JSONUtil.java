/*
 * Thin wrappers over fastjson that turn objects into JSON and parse JSON strings into objects,
 * lists, and string or object maps. Parse exceptions are printed and swallowed. getObj and the two
 * map methods then return null, and getListObj returns an empty list when the input is empty or
 * parsing throws.
 */
package com.alrora.splash.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON 操作类
 */
public class JSONUtil {

    /**
     * toString
     */
    public static String toString(Object obj) {
        return JSON.toJSONString(obj);
    }

    /**
     * 把字符串类型转对象
     */
    public static <T> T getObj(String json, Class<T> clazz) {
        T obj = null;
        try {
            obj = JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static <T> List<T> getListObj(String json, Class<T> clazz) {
        List<T> log = new ArrayList<>();
        // Null or empty input skips parsing and returns the new empty list.
        if (!TextUtils.isEmpty(json)) {
            try {
                log = JSON.parseArray(json, clazz);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return log;
    }

    /**
     * getMapStr
     */
    public static Map<String, String> getMapStr(String json) {

        if (!TextUtils.isEmpty(json)) {
            try {
                // The anonymous TypeReference subclass keeps the generic Map<String, String> type
                // at runtime, which fastjson needs to convert the values.
                Map<String, String> map = JSON.parseObject(json, new TypeReference<Map<String, String>>() {});
                return map;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Android使用阿里巴巴fastjson解析json，type reference constructor is protected
     */
    public static Map<String, Object> getMapObject(String json) {

        if (!TextUtils.isEmpty(json)) {
            try {
                Map<String, Object> map = JSON.parseObject(json, new TypeReference<Map<String, Object>>() {});
                return map;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

}

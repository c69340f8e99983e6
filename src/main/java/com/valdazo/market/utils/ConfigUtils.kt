/*
 * Loads assets/config.json once through init and serves its top-level values by key.
 */
package com.valdazo.market.utils

import android.content.Context
import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.InputStreamReader
import org.json.JSONObject

class ConfigUtils {
    companion object{
        /**
         * Held in the companion, so every ConfigUtils instance, including a fresh ConfigUtils()
         * created elsewhere, reads the same loaded JSON.
         */
        private var jsonObject: JSONObject? = null
        private var config: ConfigUtils?=null

        val instance: ConfigUtils
            get() {
                if (config == null)config = ConfigUtils()
                return config as ConfigUtils
            }
    }

    /**
     * 根据对应key去获取config.json里的数据
     */
    fun getConfigValue(key: String): Any? {
        if(jsonObject == null)return null
        // Returns null until init succeeds; after that, JSONObject.get throws for a key that is
        // absent.
        return jsonObject!!.get(key)
    }

    /**
     * 初始化配置，加载配置文件config.json
     */
    fun init(context: Context){
        try {
            //加载配置文件
            val asset: AssetManager = context.getAssets()
            val buffer = StringBuffer()
            val input = BufferedReader(InputStreamReader(asset.open("config.json")))
            // Lines are joined without separators before parsing; if reading or parsing fails, the
            // previous value stays.
            input.readLines().forEach {
                buffer.append(it)
            }
            val data = buffer.toString()
            jsonObject = JSONObject(data)
        } catch (e: Exception) {
            e?.printStackTrace()
        }
    }
}

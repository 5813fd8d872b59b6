package com.torsalix.http.converter

import com.alibaba.fastjson.JSON

/** Turns a reply body into an instance of the given class with fastjson. */
class JsonResponseConverter<T>(private val clazz: Class<T>) {

    fun convert(body: String): T = JSON.parseObject(body, clazz)
}

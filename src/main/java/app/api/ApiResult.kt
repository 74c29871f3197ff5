package app.api

import com.google.gson.annotations.SerializedName

//Clase que almacena CODE, MSG y DATA

/**
 * 接口返回值类
 * 用来接收整个数据
 */
class ApiResult<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    //T es el argumento genérico que se le pasa. Puede ser Any o cualquier tipo de dato
    @SerializedName("data")
    val data: T?
) {
    //Determina si el campo CODE es = 1 y DATA no es nulo
    fun isSuccess(): Boolean = code == 1 && data != null
}

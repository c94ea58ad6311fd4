/*
 * One Room entity row: an integer ID and seven text columns, Serializable for Java serialization.
 */
package com.dorridor.bang.data

import java.io.Serializable

data class Prayer(
    val ID: Int,
    val bayani: String,
    val xorhalatn: String,
    val niwaro: String,
    val asr: String,
    val eywara: String,
    val esha: String,
    val D: String
):Serializable

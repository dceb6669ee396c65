package com.google.code.health

/** One saved weight: [weight] in lb, on the day [date] (ms), last changed at [modifyTime] (ms). */
data class UserWeightInfo(var weight: Double, var date: Long, var modifyTime: Long)

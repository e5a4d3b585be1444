package com.lvxingetch.count.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored counter. Id 0 lets the database pick the id on insert; labelId is null when the counter
 * has no label.
 */
@Entity(tableName = "counters")
data class Counter(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var name: String = "",
    val value: Int = 0,
    val defaultValue: Int = 0,
    val labelId: Int? = null,
    val allowNegativeValues: Boolean = false,
)

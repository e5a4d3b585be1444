package com.lvxingetch.count.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A stored label; color is an ARGB value for Color(Long). */
@Entity(tableName = "labels")
data class Label(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String = "",
    val color: Long = 0,
)

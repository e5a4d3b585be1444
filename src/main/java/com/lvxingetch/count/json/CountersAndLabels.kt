/*
 * Converts the whole database content to and from one JSON document for export and import. Labels
 * keep their ids, while counters are written without theirs. fromJSON creates each counter with id
 * 0, so inserting it gets a fresh id, and its labelId still points at the imported label ids.
 */
package com.lvxingetch.count.json

import com.lvxingetch.count.db.Counter
import com.lvxingetch.count.db.Label
import org.json.JSONArray
import org.json.JSONObject

/** The contents of an export file: every label and every counter. */
data class CountersAndLabels(val labels: List<Label>, val counters: List<Counter>)

/** Writes the labels and counters as one JSON object {"labels": [...], "counters": [...]}, UTF-8. */
fun toJSON(labels: List<Label>, counters: List<Counter>): ByteArray {
    val root = JSONObject()
    root.put("labels", JSONArray(labels.map { JSONObject().put("id", it.id).put("name", it.name).put("color", it.color) }))
    root.put("counters", JSONArray(counters.map {
        // A null labelId is written as JSON null, so the key is always present.
        JSONObject().put("name", it.name).put("value", it.value).put("defaultValue", it.defaultValue)
            .put("labelId", it.labelId ?: JSONObject.NULL).put("allowNegativeValues", it.allowNegativeValues)
    }))
    return root.toString().toByteArray(Charsets.UTF_8)
}

/** Reads what toJSON wrote; throws JSONException when the bytes are not such JSON (the import reports msg_bad_file). */
fun ByteArray.fromJSON(): CountersAndLabels? {
    val root = JSONObject(String(this, Charsets.UTF_8))
    val labels = root.getJSONArray("labels")
    val counters = root.getJSONArray("counters")
    return CountersAndLabels(
        (0 until labels.length()).map { labels.getJSONObject(it) }
            .map { Label(it.getInt("id"), it.getString("name"), it.getLong("color")) },
        (0 until counters.length()).map { counters.getJSONObject(it) }.map {
            // isNull is also true when the labelId key is absent, so such a counter is imported
            // without a label. Any other missing key throws.
            Counter(0, it.getString("name"), it.getInt("value"), it.getInt("defaultValue"),
                if (it.isNull("labelId")) null else it.getInt("labelId"), it.getBoolean("allowNegativeValues"))
        },
    )
}

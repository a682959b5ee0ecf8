// Stand-in for Firestore's DocumentSnapshot, which no registry here serves: a document's id and
// fields, which toObject sets on a new instance of the class through its setters (unknown fields
// are skipped).
package com.google.firebase.firestore

class DocumentSnapshot(val id: String, private val fields: Map<String, Any?>) {
    /**
     * Never returns null here, whereas Firestore's toObject returns null for a missing document.
     */
    fun <T> toObject(valueType: Class<T>): T? {
        val value = valueType.getDeclaredConstructor().newInstance()
        fields.forEach { (name, field) ->
            valueType.methods.find { it.name == "set" + name.replaceFirstChar(Char::uppercaseChar) }?.invoke(value, field)
        }
        return value
    }
}

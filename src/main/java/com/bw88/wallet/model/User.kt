package com.bw88.wallet.model

import com.google.firebase.firestore.DocumentSnapshot

/**
 * All defaults give the no-argument constructor Firestore deserialization requires.
 */
data class User(
    var id: String? = null,
    var phoneNumber: String? = null,
    var refCredit: Double? = null,
) {
    companion object {
        const val COLLECTION_NAME = "user"

        // function to transform the firebase document to user object

        fun toObject(doc: DocumentSnapshot): User {
            val user: User? = doc.toObject(User::class.java)
            // add reference doc id into the user
            user!!.id = doc.id

            return user
        }
    }
}

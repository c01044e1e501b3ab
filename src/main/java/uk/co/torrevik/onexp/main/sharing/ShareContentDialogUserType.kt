/*
 * A closed choice of Coach or Client, made Serializable so it can be stored as a serialized value.
 */
package uk.co.torrevik.onexp.main.sharing

import java.io.Serializable

sealed class ShareContentDialogUserType: Serializable {
    object Coach: ShareContentDialogUserType()
    object Client: ShareContentDialogUserType()
}

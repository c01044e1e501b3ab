/*
 * Receives promote and remove taps; both do nothing unless overridden.
 */
package uk.co.torrevik.onexp.core.bottomSheets.academyOptions

interface AcademyOptionsCallBack {
    fun onPromoteClick() {}
    fun onRemoveClick() {}
}

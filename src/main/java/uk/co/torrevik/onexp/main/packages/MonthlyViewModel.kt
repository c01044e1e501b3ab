/*
 * Exposes a read-only LiveData of a package list that is held in a private mutable field, plus a
 * page size of 30.
 */
package uk.co.torrevik.onexp.main.packages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import uk.co.torrevik.onexp.api.apimodels.Package

class MonthlyViewModel : ViewModel() {

    private val _packageList = MutableLiveData<List<Package>>()
    val packageList: LiveData<List<Package>> = _packageList

    companion object {
        const val PACKAGE_PER_PAGE = 30
    }

}

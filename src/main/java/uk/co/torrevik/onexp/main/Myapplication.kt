/*
 * An Application subclass that adds nothing to the base class.
 */
package uk.co.torrevik.onexp.main

import android.app.Application

class Myapplication: Application() {

}

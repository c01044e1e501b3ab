/*
 * Pairs a file with its thumbnail file and an optional extension, null by default.
 */
package uk.co.torrevik.onexp.app

import java.io.File

data class FileAndThumbnail(val file: File, val thumbnail: File, val extension: String? = null)

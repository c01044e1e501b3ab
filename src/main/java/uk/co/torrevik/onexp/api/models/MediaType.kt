/*
 * Gives each of four media kinds a singleton object carrying a fixed lowercase string in value,
 * and lets each one pass through an Android Parcel. Writing a kind puts one int marker into the
 * parcel. Reading consumes that marker and returns the same singleton, so identity checks against
 * Image, Video, Audio or Document still hold after a round trip. The creator that reads the parcel
 * decides which kind comes back, not the marker.
 */
package uk.co.torrevik.onexp.api.models

import android.os.Parcel
import android.os.Parcelable

interface MediaType : Parcelable {
    /**
     * The wire string for the kind, for example "image" for Image.
     */
    val value: String

    object Image : MediaType, Parcelable {
        override val value: String
            get() = "image"

        /**
         * Exposed as a static field so the Parcelable machinery can find this object's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                // Consumes the marker written by writeToParcel so the read position stays aligned
                // with the writer; the value is ignored.
                parcel.readInt()
                return Image
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The marker is always 1; dropping it requires dropping the matching readInt in the
            // creator.
            parcel.writeInt(1)
        }
    }

    object Video : MediaType, Parcelable {
        override val value: String
            get() = "video"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                parcel.readInt()
                return Video
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same one-int marker as Image, paired with the readInt in Video's creator.
            parcel.writeInt(1)
        }
    }

    object Audio : MediaType, Parcelable {
        override val value: String
            get() = "audio"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Audio> {
            override fun createFromParcel(parcel: Parcel): Audio {
                parcel.readInt()
                return Audio
            }

            override fun newArray(size: Int): Array<Audio?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Document : MediaType, Parcelable {
        override val value: String
            get() = "document"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                parcel.readInt()
                return Document
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Paired with the readInt in Document's own creator, like the other kinds.
            parcel.writeInt(1)
        }
    }
}

/*
 * SlideRaw is a mutable record of one slide row with a default for every property, including
 * French title, text and blob columns that Slide does not carry. toContentValues maps each
 * property to a snake_case column key for code working through ContentValuesSource. fromCursor
 * builds one from a cursor by delegating to the SlideRawCreator held in CREATOR. equals, hashCode
 * and toString work by value over all fourteen properties, with both blobs handled by content.
 */
package app.lesson

import android.content.ContentValues
import app.auction.ContentValuesSource

/**
 * Every parameter has a default, so SlideRaw() yields ids and numbers of 1, hand "S", empty
 * strings and null blobs, and callers can set fields afterwards.
 */
class SlideRaw(
    var id: Int = 1,
    var lessonId: Int = 1,
    var number: Int = 1,
    var slideType: String = "",
    var hand: String = "S",
    var bidNumber: Int = 1,
    var trickNumber: Int = 1,
    var cardNumber: Int = 1,
    var slideTitle: String = "",
    var slideText: String = "",
    var slideTitleFr: String = "",
    var slideTextFr: String = "",
    var slideTextBlob: ByteArray? = null,
    var slideTextBlobFr: ByteArray? = null
):
    ContentValuesSource
{

    // Returns the slide's columns as ContentValues, keyed by column name.
    override fun toContentValues(): ContentValues
    {
        val vals = ContentValues()
        // Keys are column names, which differ from the property names (lessonId goes to
        // lesson_id), so renaming a property does not change its key but renaming a key moves the
        // value to a different column name.
        vals.put("id", id)
        vals.put("lesson_id", lessonId)
        vals.put("number", number)
        vals.put("slide_type", slideType)
        vals.put("hand", hand)
        vals.put("bid_number", bidNumber)
        vals.put("trick_number", trickNumber);
        vals.put("card_number", cardNumber);
        vals.put("slide_title", slideTitle);
        vals.put("slide_text", slideText);
        vals.put("slide_title_fr", slideTitleFr);
        vals.put("slide_text_fr", slideTextFr);
        // A null blob is put as an explicit null value for the key rather than leaving the key
        // out.
        vals.put("slide_text_blob", slideTextBlob);
        vals.put("slide_text_blob_fr", slideTextBlobFr);

        return vals
    } // end of toContentValues()

    override fun equals(other: Any?): Boolean
    {
        if(this === other)
            return true;

        if(javaClass != other?.javaClass)
            return false;

        // The javaClass check above has already rejected null and other types, so this cast cannot
        // fail.
        other as SlideRaw
        if(id != other.id)
            return false

        if(lessonId != other.lessonId)
            return false

        if(number != other.number)
            return false

        if(slideType != other.slideType)
            return false

        if(hand != other.hand)
            return false

        if(bidNumber != other.bidNumber)
            return false

        if(trickNumber != other.trickNumber)
            return false

        if(cardNumber != other.cardNumber)
            return false

        if(slideTitle != other.slideTitle)
        return false

        if(slideText != other.slideText)
        return false

        if(slideTitleFr != other.slideTitleFr)
        return false

        if(slideTextFr != other.slideTextFr)
            return false;

        if(!slideTextBlob.contentEquals(other.slideTextBlob))
            return false;

        if(!slideTextBlobFr.contentEquals(other.slideTextBlobFr))
            return false;

        return true;
    }

    override fun hashCode(): Int
    {
        var result = id * 31 + lessonId
        result = result * 31 + number
        // The string fields are non-null, so their hashCode is used directly; only the two blobs
        // need the null fallback of 0.
        result = result * 31 + slideType.hashCode()
        result = result * 31 + hand.hashCode()
        result = result * 31 + bidNumber
        result = result * 31 + trickNumber
        result = result * 31 + cardNumber
        result = result * 31 + slideTitle.hashCode()
        result = result * 31 + slideText.hashCode()
        result = result * 31 + slideTitleFr.hashCode()
        result = result * 31 + slideTextFr.hashCode()
        result = result * 31 + (slideTextBlob?.contentHashCode() ?: 0)
        result = result * 31 + (slideTextBlobFr?.contentHashCode() ?: 0)

        return result;
    } // end of hashCode()


    override fun toString(): String
    {
        return "SlideRaw(" +
            "id=" + id +
            ", lessonId=" + lessonId +
            ", number=" + number +
            ", slideType=" + slideType +
            ", hand=" + hand +
            ", bidNumber=" + bidNumber +
            ", trickNumber=" + trickNumber +
            ", cardNumber=" + cardNumber +
            ", slideTitle=" + slideTitle +
            ", slideText=" + slideText +
            ", slideTitleFr=" + slideTitleFr +
            ", slideTextFr=" + slideTextFr +
            ", slideTextBlob=" + slideTextBlob?.contentToString() +
            ", slideTextBlobFr=" + slideTextBlobFr?.contentToString() +
            ")"
    } // end of toString()

    companion object
    {
        @JvmField val CREATOR = SlideRawCreator()

        // The cursor readers name the reader MAPPER, as Lesson and LessonRaw do.
        @JvmField val MAPPER = CREATOR

        // JvmStatic lets Java code call SlideRaw.fromCursor(cursor) without going through
        // Companion.
        @JvmStatic
        fun fromCursor(cursor: android.database.Cursor): SlideRaw = CREATOR.fromCursor(cursor)
    }
}

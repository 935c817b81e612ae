/*
 * Slide holds one lesson slide's values and compares, hashes and prints them by value across all
 * twelve properties. The byte array is handled by its contents rather than by reference. The
 * companion exposes one SlideCreator instance under two names, CREATOR and MAPPER.
 */
package app.lesson

/**
 * Because equals and hashCode read the var fields slideTitle, slideText and slideTextBlob,
 * changing one of them after the slide is stored in a HashSet or used as a HashMap key leaves it
 * filed under its old hash.
 */
class Slide(
    val id: Int,
    val lessonId: Int,
    val number: Int,
    val slideType: String?,
    var slideTitle: String?,
    var slideText: String?,
    var slideTextBlob: ByteArray?,
    val hand: String?,
    val bidNumber: Int,
    val trickNumber: Int,
    val cardNumber: Int,
    val dealId: Int
)
{
    override fun equals(other: Any?): Boolean
    {
        if(this === other)
            return true;

        // A null other gives a null javaClass here, so null is rejected before the cast below.
        if(javaClass != other?.javaClass)
            return false;

        other as Slide
        if(id != other.id)
            return false

        if(lessonId != other.lessonId)
            return false
        if(number != other.number)
           return false;

        if(slideType != other.slideType)
            return false;

        if(slideTitle != other.slideTitle)
            return false

        if(slideText != other.slideText)
            return false

        // contentEquals treats two null blobs as equal, but a null blob and an empty array as
        // different.
        if(!slideTextBlob.contentEquals(other.slideTextBlob))
            return false

        if(hand != other.hand)
            return false

        if(bidNumber != other.bidNumber)
            return false

        if(trickNumber != other.trickNumber)
            return false

        if(cardNumber != other.cardNumber)
            return false

        if(dealId != other.dealId)
            return false

        return true;
    }

    override fun hashCode(): Int
    {
        // Each step multiplies by 31 and adds the next field, wrapping on Int overflow; for id 2,
        // lessonId 3 and number 1 the running value is 65, then 2016.
        var result = id * 31 + lessonId
        result = result * 31 + number
        result = result * 31 + (slideType?.hashCode() ?: 0)
        result = result * 31 + (slideTitle?.hashCode() ?: 0)
        result = result * 31 + (slideText?.hashCode() ?: 0)
        result = result * 31 + (slideTextBlob?.contentHashCode() ?: 0)
        result = result * 31 + (hand?.hashCode() ?: 0)
        result = result * 31 + bidNumber
        result = result * 31 + trickNumber
        result = result * 31 + cardNumber
        result = result * 31 + dealId

        return result;
    }

    override fun toString(): String
    {
        return "Slide(" +
            "id=" + id +
            ", lessonId=" + lessonId +
            ", number=" + number +
            ", slideType=" + slideType +
            ", slideTitle=" + slideTitle +
            ", slideText=" + slideText +
            ", slideTextBlob=" + slideTextBlob?.contentToString() +
            ", hand=" + hand +
            ", bidNumber=" + bidNumber +
            ", trickNumber=" + trickNumber +
            ", cardNumber=" + cardNumber +
            ", dealId=" + dealId +
            ")";
    }

    companion object
    {
        @JvmField val CREATOR = SlideCreator()

        // The cursor readers name the reader MAPPER, as Lesson and LessonRaw do.
        @JvmField val MAPPER = CREATOR
    }
}

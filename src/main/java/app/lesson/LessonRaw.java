/*
 * Holds a full lesson row with every field public and mutable: the ids, the number and the bidding
 * system, plus the English and French name and description, the creator, and the created and
 * modified date strings. The static fromCursor hands the cursor to the shared LessonRawReader.
 * toStringArray flattens the twelve fields into strings in declaration order. equals and hashCode
 * compare and combine those same twelve fields.
 */
package app.lesson;

import java.util.Objects;

public final class LessonRaw {
    /**
     * A single reader instance is shared by every call to the static fromCursor below, which only
     * delegates to it.
     */
    public static final LessonRawReader MAPPER = new LessonRawReader();

    public static LessonRaw fromCursor(android.database.Cursor cursor) {
        return MAPPER.fromCursor(cursor);
    }
    /**
     * All fields are non-final and are read by equals and hashCode. If a LessonRaw changes after
     * it is stored in a HashSet or used as a HashMap key, lookups may miss it.
     */
    public int id;
    public int bundleId;
    public int number;
    public int dealId;
    public int biddingSystemId;
    public String lessonName;
    public String description;
    public String lessonNameFr;
    public String descriptionFr;
    public String creator;
    public String dateCreated;
    public String dateModified;

    public LessonRaw(
            final int id,
            final int bundleId,
            final int number,
            final int dealId,
            final int biddingSystemId,
            final String lessonName,
            final String description,
            final String lessonNameFr,
            final String descriptionFr,
            final String creator,
            final String dateCreated,
            final String dateModified
    ) {
        this.id = id;
        this.bundleId = bundleId;
        this.number = number;
        this.dealId = dealId;
        this.biddingSystemId = biddingSystemId;
        this.lessonName = lessonName;
        this.description = description;
        this.lessonNameFr = lessonNameFr;
        this.descriptionFr = descriptionFr;
        this.creator = creator;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    /**
     * Returns twelve entries in field order. The five ints become decimal text, so id 42 becomes
     * "42", and a null string field becomes a null element rather than the text "null".
     */
    public String[] toStringArray()
    {
        return new String[] {
                String.valueOf(id),         // 0
                String.valueOf(bundleId),   // 1
                String.valueOf(number),     // 2
                String.valueOf(dealId),     // 3
                String.valueOf(biddingSystemId), // 4
                lessonName,                 // 5
                description,                // 6
                lessonNameFr,               // 7
                descriptionFr,              // 8
                creator,                    // 9
                dateCreated,                // 10
                dateModified                // 11
        };
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LessonRaw))
            return false;
        final LessonRaw that = (LessonRaw)other;
        // The ints are compared first and the strings after, through Objects.equals, where two
        // nulls count as equal.
        if (this.id != that.id)
            return false;
        if (this.bundleId != that.bundleId)
            return false;
        if (this.number != that.number)
            return false;
        if (this.dealId != that.dealId)
            return false;
        if (this.biddingSystemId != that.biddingSystemId)
            return false;
        if (!Objects.equals(this.lessonName, that.lessonName))
            return false;
        if (!Objects.equals(this.description, that.description))
            return false;
        if (!Objects.equals(this.lessonNameFr, that.lessonNameFr))
            return false;
        if (!Objects.equals(this.descriptionFr, that.descriptionFr))
            return false;
        if (!Objects.equals(this.creator, that.creator))
            return false;
        if (!Objects.equals(this.dateCreated, that.dateCreated))
            return false;
        if (!Objects.equals(this.dateModified, that.dateModified))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as 31 * hash + field, in the same order as equals. Every string field
        // is dereferenced, so all seven must be non-null for hashCode to return.
        int hash = Integer.hashCode(this.id);
        hash = (31 * hash + Integer.hashCode(this.bundleId));
        hash = (31 * hash + Integer.hashCode(this.number));
        hash = (31 * hash + Integer.hashCode(this.dealId));
        hash = (31 * hash + Integer.hashCode(this.biddingSystemId));
        hash = (31 * hash + this.lessonName.hashCode());
        hash = (31 * hash + this.description.hashCode());
        hash = (31 * hash + this.lessonNameFr.hashCode());
        hash = (31 * hash + this.descriptionFr.hashCode());
        hash = (31 * hash + this.creator.hashCode());
        hash = (31 * hash + this.dateCreated.hashCode());
        hash = (31 * hash + this.dateModified.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // Prints all twelve fields, and string concatenation shows a null field as "null".
        return "LessonRaw(id=" + this.id + ", bundleId=" + this.bundleId + ", number=" + this.number + ", dealId=" + this.dealId + ", biddingSystemId=" + this.biddingSystemId + ", lessonName=" + this.lessonName + ", description=" + this.description + ", lessonNameFr=" + this.lessonNameFr + ", descriptionFr=" + this.descriptionFr + ", creator=" + this.creator + ", dateCreated=" + this.dateCreated + ", dateModified=" + this.dateModified + ")";
    }
}

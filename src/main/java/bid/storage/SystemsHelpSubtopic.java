/*
 * Holds one help subtopic (an id and a name) and compares by value over both fields.
 */
package bid.storage;

import checks.Checks;

public final class SystemsHelpSubtopic {
    public final int subtopicId;
    public final String subtopicName;

    public static final SubtopicNameMapper Companion = new SubtopicNameMapper();

    /**
     * Takes the name before the id, the reverse of the field order.
     */
    public SystemsHelpSubtopic(String subtopicName, int subtopicId) {
        this.subtopicId = subtopicId;
        this.subtopicName = subtopicName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemsHelpSubtopic)) {
            return false;
        }
        SystemsHelpSubtopic systemsHelpSubtopic = (SystemsHelpSubtopic) obj;
        return this.subtopicId == systemsHelpSubtopic.subtopicId && Checks.areEqual(this.subtopicName, systemsHelpSubtopic.subtopicName);
    }

    @Override
    public final int hashCode() {
        // The name's hash plus the id times 31, so the name must be non-null. For id 2 and name
        // "A" this gives 65 + 62 = 127.
        return this.subtopicName.hashCode() + (Integer.hashCode(this.subtopicId) * 31);
    }

    @Override
    public final String toString() {
        return "SystemsHelpSubtopic(subtopicId=" + this.subtopicId + ", subtopicName=" + this.subtopicName + ")";
    }
}

/*
 * Holds one line of help text: the subtopic it belongs to, its line number and the text. It
 * compares by value over all three fields.
 */
package bid.storage;

import hashing.HashCombiner;
import checks.Checks;

public final class SystemsHelpText {
    public final int subtopicId;
    public final int line;
    public final String text;

    /**
     * Shared static LineRowMapper instance, exposed under the name Companion.
     */
    public static final LineRowMapper Companion = new LineRowMapper();

    public SystemsHelpText(int subtopicId, int line, String text) {
        this.subtopicId = subtopicId;
        this.line = line;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemsHelpText)) {
            return false;
        }
        SystemsHelpText systemsHelpText = (SystemsHelpText) obj;
        return this.subtopicId == systemsHelpText.subtopicId && this.line == systemsHelpText.line && Checks.areEqual(this.text, systemsHelpText.text);
    }

    @Override
    public final int hashCode() {
        // subtopicId times 31 is first combined with line through HashCombiner.combineInt. The
        // text's hash is then added last, so text must be non-null for hashing.
        return this.text.hashCode() + HashCombiner.combineInt(this.line, Integer.hashCode(this.subtopicId) * 31, 31);
    }

    @Override
    public final String toString() {
        // Output has the form "SystemsHelpText(subtopicId=..., line=..., text=...)", with the text
        // and ")" passed together to finishWith.
        StringBuilder sb = new StringBuilder("SystemsHelpText(subtopicId=");
        sb.append(this.subtopicId);
        sb.append(", line=");
        sb.append(this.line);
        sb.append(", text=");
        return HashCombiner.finishWith(sb, this.text, ")");
    }
}

/*
 * Holds one lesson row as a value object. Four final ints place the lesson by id, bundle, number
 * and deal, a fifth int gives the bidding system, and two mutable strings carry the name and
 * description. equals, hashCode and toString all cover these seven fields, and
 * LessonMapper.fromCursor builds instances from a cursor row.
 */
package app.lesson;

import java.util.Objects;

public final class Lesson {
  public static final LessonMapper MAPPER = new LessonMapper();
  public final int id;
  public final int bundleId;
  /**
   * lessonName and description can be reassigned, and both feed equals and hashCode, so changing
   * either while the lesson is a HashMap key or HashSet member changes its hash.
   */
  public String lessonName;
  public String description;
  public final int biddingSystemId;

  public final int number;
  public final int dealId;

  /**
   * The constructor takes biddingSystemId fifth, before the two strings, even though the field is
   * declared after them; LessonMapper passes its arguments in this constructor order.
   */
  public Lesson(final int id, final int bundleId, final int number, final int dealId, final int biddingSystemId, final String lessonName, final String description) {
    this.id = id;
    this.bundleId = bundleId;
    this.number = number;
    this.dealId = dealId;
    this.lessonName = lessonName;
    this.description = description;
    this.biddingSystemId = biddingSystemId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Lesson)) {
      return false;
    }
    final Lesson that = (Lesson) other;
    if (this.id != that.id) {
      return false;
    }
    if (this.bundleId != that.bundleId) {
      return false;
    }
    if (this.number != that.number) {
      return false;
    }
    if (this.dealId != that.dealId) {
      return false;
    }
    if (!Objects.equals(this.lessonName, that.lessonName)) {
      return false;
    }
    if (!Objects.equals(this.description, that.description)) {
      return false;
    }
    if (this.biddingSystemId != that.biddingSystemId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 31 and adds the next field. lessonName and
    // description are dereferenced directly, so hashCode needs both to be non-null, while equals
    // compares them through Objects.equals.
    int hash = Integer.hashCode(this.id);
    hash = (31 * hash + Integer.hashCode(this.bundleId));
    hash = (31 * hash + Integer.hashCode(this.number));
    hash = (31 * hash + Integer.hashCode(this.dealId));
    hash = (31 * hash + this.lessonName.hashCode());
    hash = (31 * hash + this.description.hashCode());
    hash = (31 * hash + Integer.hashCode(this.biddingSystemId));
    return hash;
  }

  @Override
  public String toString() {
    return "Lesson(id=" + this.id + ", bundleId=" + this.bundleId + ", number=" + this.number + ", dealId=" + this.dealId + ", lessonName=" + this.lessonName + ", description=" + this.description + ", biddingSystemId=" + this.biddingSystemId + ")";
  }
}

package adapter;

import z5.LessonClickListener;

/** The lesson list screen: receives lesson row taps and fills the list again for the selected bundle. */
public interface Backend extends LessonClickListener {
    void updateLessonList();
}

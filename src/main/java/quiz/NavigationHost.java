package quiz;

import z5.QuizQuestionClickListener;

/** The slide screen as the receiver of quiz question row taps (ClickHandler calls it back). */
public interface NavigationHost extends QuizQuestionClickListener {
}

/*
 * Collects twelve Object slots (four corners, four corner sizes and four edges) plus five typed
 * view fields, and turns the slots into an m8.j_2 through build. The int constructor fills the
 * slots with fresh defaults only for kind 2. The m8.j_2 constructor first fills defaults and then
 * overwrites every slot from the given model. The view constructor reuses the slots to hold a
 * panel's views. build hands the builder itself to m8.j_2, so whatever the slots hold at that call
 * is what it receives.
 */
package app.binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import util.Util;

public final class ShapeModelBuilder {
  public Object topLeftCorner;
  public Object topRightCorner;
  public Object bottomRightCorner;
  public Object bottomLeftCorner;
  public Object topLeftCornerSize;
  public Object topRightCornerSize;
  public Object bottomRightCornerSize;
  public Object bottomLeftCornerSize;
  public Object topEdge;
  public Object rightEdge;
  public Object bottomEdge;
  public Object leftEdge;
  // The panel constructor's views under the slide screen's names.
  public ConstraintLayout root;
  public FloatingActionButton mainScreenButton;
  public Button slideNextButton;
  public Button slidePlayButton;
  public Button slidePreviousButton;

  // Only kind 2 fills in the default shape; any other kind leaves every field null.
  public ShapeModelBuilder(int kind) {
    if (kind != 2) {
      return;
    }
    topLeftCorner = new m8.i_2();
    topRightCorner = new m8.i_2();
    bottomRightCorner = new m8.i_2();
    bottomLeftCorner = new m8.i_2();
    topLeftCornerSize = new m8.a_2(0.0F);
    topRightCornerSize = new m8.a_2(0.0F);
    bottomRightCornerSize = new m8.a_2(0.0F);
    bottomLeftCornerSize = new m8.a_2(0.0F);
    topEdge = Util.createDefaultEdge();
    rightEdge = Util.createDefaultEdge();
    bottomEdge = Util.createDefaultEdge();
    leftEdge = Util.createDefaultEdge();
  }

  /**
   * The defaults assigned first are all replaced by the model's values below. Afterwards every
   * slot references the same object as the matching model field, because plain assignment copies
   * references, not objects.
   */
  public ShapeModelBuilder(m8.j_2 model) {
    topLeftCorner = new m8.i_2();
    topRightCorner = new m8.i_2();
    bottomRightCorner = new m8.i_2();
    bottomLeftCorner = new m8.i_2();
    topLeftCornerSize = new m8.a_2(0.0F);
    topRightCornerSize = new m8.a_2(0.0F);
    bottomRightCornerSize = new m8.a_2(0.0F);
    bottomLeftCornerSize = new m8.a_2(0.0F);
    topEdge = Util.createDefaultEdge();
    rightEdge = Util.createDefaultEdge();
    bottomEdge = Util.createDefaultEdge();
    leftEdge = Util.createDefaultEdge();
    topLeftCorner = model.a;
    topRightCorner = model.b;
    bottomRightCorner = model.c;
    bottomLeftCorner = model.d;
    topLeftCornerSize = model.e;
    topRightCornerSize = model.f;
    bottomRightCornerSize = model.g;
    bottomLeftCornerSize = model.h;
    topEdge = model.i;
    rightEdge = model.j;
    bottomEdge = model.k;
    leftEdge = model.l;
  }

  // Holds the views of a panel layout in the same fields.
  public ShapeModelBuilder(ConstraintLayout rootLayout, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, ConstraintLayout innerLayout, FloatingActionButton actionButton,
      Button button1, Button button2, Button button3, Guideline guideline4, Guideline guideline5,
      Guideline guideline6) {
    // Each view goes into one slot by position. For example, button1 lands in rightEdge and also
    // in slideNextButton. guideline1 to guideline6 fill the corner and size slots that the two
    // layouts leave free.
    this.topLeftCorner = rootLayout;
    bottomRightCorner = guideline1;
    bottomLeftCorner = guideline2;
    topLeftCornerSize = guideline3;
    this.topRightCorner = innerLayout;
    this.topEdge = actionButton;
    this.rightEdge = button1;
    this.bottomEdge = button2;
    this.leftEdge = button3;
    topRightCornerSize = guideline4;
    bottomRightCornerSize = guideline5;
    bottomLeftCornerSize = guideline6;
    this.root = rootLayout;
    this.mainScreenButton = actionButton;
    this.slideNextButton = button1;
    this.slidePlayButton = button2;
    this.slidePreviousButton = button3;
  }

  public static void checkTreatment(m.f_2 treatment) {
    if (treatment instanceof m8.i_2) {
      ((m8.i_2) treatment).getClass();
      return;
    }
    if (treatment instanceof m8.d_2) {
      ((m8.d_2) treatment).getClass();
    }
  }

  /**
   * Returns a new m8.j_2 on every call, built from this builder as it stands at that moment.
   */
  public final m8.j_2 build() {
    return new m8.j_2(this);
  }
}

/*
 * Draws a pulsing halo behind one child view. The child's background is copied into a bitmap, and
 * onDraw paints that bitmap several times, each copy scaled about the child's centre and faded by
 * its own Wave. attach checks the child and stores it with a Configuration. startPulse then takes
 * the snapshot, works out the scale for the waves, builds the Wave list and starts an endlessly
 * repeating ValueAnimator whose listeners receive this container and a small bounce animator for
 * the child. The window attach, detach, size and visibility callbacks restart, cancel, rebuild,
 * pause or resume that animator, and onDraw reads the shared bitmap, pivot, offset and Wave fields
 * on each frame.
 */
package tech.torravel.fitapps_pulseanimator.ui;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import e.i.a.f.u.z_2;

import e0.m.e_2;
import e0.q.c.i;

import j0.a.g.a.c;
import j0.a.g.a.d;
import j0.a.g.a.f;

import java.util.ArrayList;
import java.util.List;

/**
 * [PulseAnimationContainer] requires a child view that has a background. [PulseAnimationContainer] will create a pulsing effect
 * around the target view.
 */
public final class PulseAnimationContainer extends FrameLayout {
  /**
   * Snapshot of the target's background; onDraw draws no waves until startPulse sets it.
   */
  public Bitmap bitmap;

  /**
   * Set by attach; the lifecycle callbacks restart the pulse only when it is non-null.
   */
  public View targetView;

  /**
   * A horizontal position where pulse waves should be drawn, to align target view and waves
   */
  public float targetX;

  /**
   * A vertical position where pulse waves should be drawn, to align target view and waves
   */
  public float targetY;

  /**
   * Pivot point for waves scaling
   */
  public float pivotX;

  /**
   * Pivot point for waves scaling
   */
  public float pivotY;

  /**
   * Horizontal scale at which the waves reach the nearest edge of the container
   */
  public float scaleX = 1f;

  /**
   * Vertical scale at which the waves reach the nearest edge of the container
   */
  public float scaleY = 1f;

  /**
   * The running repeating animator; it is null before the first start and after detaching, and
   * onAttachedToWindow uses that to choose between resuming and starting afresh.
   */
  public Animator pulseAnimator;

  /**
   * Starts with all defaults (3 waves, 1600 ms, alpha 0.9 to 0) until attach replaces it.
   */
  public Configuration configuration = new Configuration();

  /**
   * Rebuilt by startPulse and emptied on detach; onDraw paints one bitmap copy per entry, in list
   * order.
   */
  public List<Wave> waves = new ArrayList<>();

  /**
   * @constructor
   *
   * Note: [attach] should be called after instantiating the view.
   */
  public PulseAnimationContainer(Context context, AttributeSet attrs) {
    // requireContext runs before the superclass constructor, so a null context throws a
    // NullPointerException there.
    super(requireContext(context), attrs);

    // With clipping turned off, scaled drawing can reach past child bounds and into the padding.
    setClipChildren(false);
    setClipToPadding(false);
    // A FrameLayout skips onDraw by default; this flag makes onDraw, and so the waves, run.
    setWillNotDraw(false);
  }

  /**
   * Starts animation of pulse waves.
   *
   * @param targetView pulse waves will appear in bounds of this view.
   * @param configuration provides various settings to modify the behavior of the pulse animation
   * @param defaultArgsFlag when bit 2 is set, the default configuration is used instead of [configuration]
   */
  public static void attach(PulseAnimationContainer container, View targetView, Configuration configuration, int defaultArgsFlag) {
    Configuration config;
    // Bit 2 selects a Configuration built with flag 15, which sets every default: 3 waves, 1600
    // ms, alpha 0.9 to 0. Otherwise the passed configuration is used as is.
    if ((defaultArgsFlag & 2) != 0) {
      config = new Configuration(0, 0L, 0.0f, 0.0f, 15);
    } else {
      config = configuration;
    }

    // Assert
    if (!i.a(targetView.getParent(), container)) {
      // Throws IllegalArgumentException when the parent check against container fails; the
      // background check below does the same, because startPulse needs a drawable to copy.
      throw new IllegalArgumentException("View should be child of this container".toString());
    }

    if (!(targetView.getBackground() != null)) {
      throw new IllegalArgumentException("View should have background drawable to make pulse working".toString());
    }
    // Assert

    container.targetView = targetView;
    // Both fields are set before startPulse, which reads configuration for its timings; targetView
    // is kept for later restarts.
    container.configuration = config;
    container.startPulse(targetView);
  }

  public final void startPulse(View view) {
    Drawable drawable = view.getBackground();
    i.b(drawable, "view.background");
    // A bitmap background is reused directly; any other drawable is rendered into a new ARGB
    // bitmap.
    if (drawable instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) drawable).getBitmap();
      i.b(bitmap, "drawable.bitmap");
    } else {
      Rect bounds = drawable.getBounds();
      i.b(bounds, "drawable.bounds");
      int width;
      // Width comes from the drawable's bounds when they are non-empty, else from a positive
      // intrinsic width, else 1. Height below follows the same rule, so a drawable with empty
      // bounds and no intrinsic size gives a 1×1 bitmap.
      if (!bounds.isEmpty()) {
        width = drawable.getBounds().width();
      } else {
        Integer maybeInt = drawable.getIntrinsicWidth();
        maybeInt = (maybeInt > 0) ? maybeInt : null;
        width = (maybeInt != null) ? maybeInt : 1;
      }

      Rect bounds1 = drawable.getBounds();
      i.b(bounds1, "drawable.bounds");
      int height;
      if (!bounds1.isEmpty()) {
        height = drawable.getBounds().height();
      } else {
        Integer maybeInt = drawable.getIntrinsicHeight();
        maybeInt = (maybeInt > 0) ? maybeInt : null;
        height = (maybeInt != null) ? maybeInt : 1;
      }

      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      // The drawable's bounds are set to the bitmap size so that the draw fills the whole
      // snapshot; the drawable keeps these bounds afterwards.
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
    }

    // The view's position in the container, so onDraw can translate the waves onto the view.
    targetX = view.getX();
    targetY = view.getY();

    // Waves scale about the view's centre, in the view's own coordinates after that translation.
    pivotX = view.getWidth() / 2f;
    pivotY = view.getHeight() / 2f;
    // max scale, i.e. a scale at the moment when the animation is completed
    Integer maybeInt = e_2.q(z_2.D1(new Integer[] {
      view.getLeft(),
      view.getTop(),
      getWidth() - view.getRight(),
      getHeight() - view.getBottom()}));
    // The four distances from the view to the container's edges go into the call above. When it
    // yields a value d, each axis scales by (size + 2d) / size; for example, a 100 px wide view
    // with d = 20 gives scaleX 1.4. When there is no value, the previous scales stay.
    if (maybeInt != null) {
      int paddingPx = maybeInt;
      int v = paddingPx * 2;
      scaleX = (float) (view.getWidth() + v) / (float) view.getWidth();
      scaleY = (float) (view.getHeight() + v) / (float) view.getHeight();
    }

    // Any earlier animator is cancelled before the wave list is rebuilt, so repeated calls from
    // attach, window attach or size changes don't leave two running.
    if (pulseAnimator != null) {
      Animator animator = pulseAnimator;
      animator.cancel();
    }
    waves.clear();
    List<Wave> list = waves;
    Configuration config = configuration;
    long duration = config.duration;
    int waveAmount = config.pulseWavesAmount;

    ArrayList<Wave> elements = new ArrayList<>();
    // Waves start `start` ms apart, and each finishes `end` ms earlier than the next. With 1600 ms
    // and 3 waves, start = 400 and end = 266, giving waves of 0–1068, 400–1334 and 800–1600.
    // pulseWavesAmount must be positive, because it divides duration here and for the bounce.
    long start = duration / (waveAmount + 1);
    long end = duration / (waveAmount * 2);

    for (int i = 1; i <= waveAmount; i++) {
      long delayPerItem = start * (i - 1);
      long durationOffset = (waveAmount - i) * end;
      // Flag 28 sets bits 4, 8 and 16, so each wave begins at alpha 0.9 and scale 1 whatever
      // values are passed.
      elements.add(new Wave(delayPerItem, duration - durationOffset, 0.0f, 0.0f, 0.0f, 28));
    }

    list.addAll(elements);

    // The path goes from (1,1) to (1.05,1.05) and back; the animator takes x as scaleX and y as
    // scaleY, giving the target a small uniform bounce.
    Path path = new Path();
    path.moveTo(1.0f, 1.0f);
    path.lineTo(1.05f, 1.05f);
    path.lineTo(1.0f, 1.0f);

    ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, View.SCALE_Y, path);
    scaleAnimator.setInterpolator(new AccelerateInterpolator());
    // The bounce lasts duration / pulseWavesAmount and is delayed so that it ends with the cycle:
    // 1600 / 3 = 533 ms, starting at 1067 ms.
    scaleAnimator.setDuration(configuration.duration / configuration.pulseWavesAmount);
    scaleAnimator.setStartDelay(configuration.duration - scaleAnimator.getDuration());

    // The animated value runs linearly over one cycle in milliseconds and restarts forever; every
    // listener receives this container and the bounce animator.
    ValueAnimator animator = ValueAnimator.ofInt(0, (int) configuration.duration);
    animator.setDuration(configuration.duration);
    animator.setInterpolator(new LinearInterpolator());
    animator.setRepeatMode(ValueAnimator.RESTART);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.addUpdateListener(new j0.a.g.a.a(this, scaleAnimator));
    animator.addPauseListener(new j0.a.g.a.b(this, scaleAnimator));
    animator.addPauseListener(new c(this, scaleAnimator));
    animator.addListener(new d(this, scaleAnimator));
    animator.addListener(new j0.a.g.a.e_2(this, scaleAnimator));
    animator.addListener(new f(this, scaleAnimator));

    // Stored before start so that the lifecycle callbacks can pause, resume or cancel it.
    pulseAnimator = animator;
    animator.start();
  }

  @Override public void onDraw(Canvas canvas) {
    if (canvas == null) {
      i.f("canvas");
      throw null;
    }

    // Waves are drawn here and the children afterwards in dispatchDraw, so the waves appear behind
    // the target view.
    if (bitmap != null) {
      canvas.save();
      // Translating to the target's position lines up the bitmap drawn at (0,0) with the view.
      canvas.translate(targetX, targetY);

      for (Wave wave : waves) {
        Bitmap bitmap = PulseAnimationContainer.this.bitmap;
        if (bitmap == null) i.e();
        canvas.save();
        // Each wave is scaled about the view centre and faded by alpha times 255 (0.9 gives 229).
        // Its own save/restore keeps one wave's scale from adding to the next.
        canvas.scale(wave.scaleX, wave.scaleY, pivotX, pivotY);
        wave.paint.setAlpha((int) (255 * wave.alpha));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, wave.paint);
        canvas.restore();
      }

      canvas.restore();
    }

    super.onDraw(canvas);
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Resume an animator that survived; otherwise, if attach has already run, build the pulse from
    // scratch.
    if (pulseAnimator != null) {
      Animator animator = pulseAnimator;
      if (animator != null) animator.resume();
    } else if (targetView != null) {
      startPulse(targetView);
    }
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (pulseAnimator != null) {
      Animator animator = pulseAnimator;
      if (animator != null) animator.cancel();
    }
    // After detaching, pulseAnimator is null, so onAttachedToWindow starts the pulse again when a
    // targetView is set.
    pulseAnimator = null;
    // With waves cleared, no waves are drawn until a new pulse rebuilds the list.
    waves.clear();
  }

  @Override public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);

    // The wave scale depends on the container size, so the pulse is rebuilt whenever the size
    // changes, once a target exists.
    if (targetView != null) startPulse(targetView);
  }

  @Override public void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);

    // A hidden window pauses the animator rather than cancelling it, so its progress is kept for
    // resume.
    if (visibility == View.VISIBLE) {
      if (pulseAnimator != null) {
        Animator animator = pulseAnimator;
        if (animator != null) animator.resume();
      }
    } else {
      if (pulseAnimator != null) {
        Animator animator = pulseAnimator;
        if (animator != null) animator.pause();
      }
    }
  }

  private static Context requireContext(Context context) {
    if (context == null) {
      i.f("context");
      throw null;
    }
    return context;
  }

  /**
   * Immutable pulse settings, with equality based on all four fields.
   */
  public static final class Configuration {

    /**
     * Amount of concurrent waves on the screen, i.e. pulsing.
     */
    public final int pulseWavesAmount;

    /**
     * Duration of each individual pulse wave.
     */
    public final long duration;

    /**
     * Start alpha value of the pulse wave animation.
     */
    public final float startAlpha;

    /**
     * End alpha value of the pulse wave animation.
     */
    public final float endAlpha;

    /**
     * @constructor
     */
    public Configuration(int pulseWavesAmount, long duration, float startAlpha, float endAlpha, int defaultCtorFlag) {
      // Bits 1, 2, 4 and 8 of the flag replace pulseWavesAmount, duration, startAlpha and endAlpha
      // with 3, 1600, 0.9 and 0; flag 15 replaces all four.
      pulseWavesAmount = (defaultCtorFlag & 1) != 0 ? 3 : pulseWavesAmount;
      duration = (defaultCtorFlag & 2) != 0 ? 1600L : duration;
      startAlpha = (defaultCtorFlag & 4) != 0 ? 0.9f : startAlpha;
      endAlpha = (defaultCtorFlag & 8) != 0 ? 0f : endAlpha;

      this.pulseWavesAmount = pulseWavesAmount;
      this.duration = duration;
      this.startAlpha = startAlpha;
      this.endAlpha = endAlpha;
    }

    /**
     * @constructor
     */
    public Configuration() {
      this(0, 0L, 0.0f, 0.0f, 15);
    }

    @Override public String toString() {
      StringBuilder sb = e.e.c.a.a.q("Configuration(pulseWavesAmount=");
      sb.append(pulseWavesAmount);
      sb.append(", duration=");
      sb.append(duration);
      sb.append(", startAlpha=");
      sb.append(startAlpha);
      sb.append(", endAlpha=");
      sb.append(endAlpha);
      sb.append(")");
      return sb.toString();
    }

    @Override public int hashCode() {
      int hash = pulseWavesAmount * 31;
      long temp = duration;
      // The long is folded into its high and low halves and the floats are hashed by their bit
      // patterns, in line with equals, which compares the floats with Float.compare.
      int result = hash + (int) (temp ^ (temp >>> 32));
      result = (result * 31) + Float.floatToIntBits(startAlpha);
      result = (result * 31) + Float.floatToIntBits(endAlpha);
      return result;
    }

    @Override public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof Configuration) {
          Configuration other = (Configuration) obj;
          return this.pulseWavesAmount == other.pulseWavesAmount
              && this.duration == other.duration
              && Float.compare(this.startAlpha, other.startAlpha) == 0
              && Float.compare(this.endAlpha, other.endAlpha) == 0;
        }
        return false;
      }
      return true;
    }
  }

  /**
   * Per-wave timing and drawing state; as an inner class it can only be created through a
   * container instance.
   */
  public final class Wave {
    /**
     * onDraw reads alpha, scaleX and scaleY on every frame.
     */
    public float alpha, scaleX, scaleY;
    /**
     * Holds start position of the wave animation.
     */
    public final long startTime;

    /**
     * Holds end position of the wave animation.
     */
    public final long endTime;

    public final Paint paint;
    public final FloatEvaluator evaluator;
    public final long duration;

    public Wave(long startTime, long endTime, float alpha, float scaleX, float scaleY, int defaultCtorFlag) {
      // Bits 4, 8 and 16 replace alpha, scaleX and scaleY with 0.9, 1 and 1.
      alpha = (defaultCtorFlag & 4) != 0 ? 0.9f : alpha;
      scaleX = (defaultCtorFlag & 8) != 0 ? 1f : scaleX;
      scaleY = (defaultCtorFlag & 0x10) != 0 ? 1f : scaleY;

      this.startTime = startTime;
      this.endTime = endTime;
      this.alpha = alpha;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      // Length of the wave within a cycle; for example, 1068 for the first of three waves at 1600
      // ms.
      duration = endTime - startTime;
      evaluator = new FloatEvaluator();
      // Each wave has its own Paint, so setting one wave's alpha in onDraw leaves the others
      // unchanged.
      paint = new Paint();
      paint.setAntiAlias(true);
    }
  }
}

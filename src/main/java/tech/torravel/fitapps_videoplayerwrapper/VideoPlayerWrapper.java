/*
 * Manages one video player across an observed lifecycle. bindLifecycle stores the PlayerView and
 * hands this object to the lifecycle; the start/resume and pause/stop methods create and release
 * the player, with the pair chosen by comparing a runtime value with 23. initializePlayer builds
 * the player when none exists, passes this wrapper to it and to its video component, returns the
 * saved window and position to it, and prepares any media source set by loadRawVideo. Player
 * callbacks run a progress runnable on the handler while playback is ready and wanted, and forward
 * state, errors and playback info to the optional listeners. releasePlayer saves the position,
 * detaches and frees the player.
 */
package tech.torravel.fitapps_videoplayerwrapper;

import a0.p.i;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import e.i.a.c.a0_2;
import e.i.a.c.b0_2;
import e.i.a.c.d1.m;
import e.i.a.c.d1.o;
import e.i.a.c.e1.e_2;
import e.i.a.c.h1.i0_2;
import e.i.a.c.h1.x;
import e.i.a.c.j1.c;
import e.i.a.c.j1.h;
import e.i.a.c.l1.j;
import e.i.a.c.l1.n;
import e.i.a.c.l1.p;
import e.i.a.c.l1.s;
import e.i.a.c.n1.t;
import e.i.a.c.o0;
import e.i.a.c.q0;
import e.i.a.c.r0;
import e.i.a.c.x0;
import e.i.a.c.y0;
import e.i.a.c.z_2;

import e0.q.b.l;
import e0.q.b.q_2;

/**
 * [VideoPlayerWrapper] simply wraps [SimpleExoPlayer] instance, to make playback management more handy.
 */
public final class VideoPlayerWrapper implements r0.a, i, t {
  public final Context context;
  public long progressIntervalMs;
  /**
   * The no-argument Handler binds to the constructing thread's Looper, so the progress runnable
   * runs there.
   */
  public final Handler handler;
  public Runnable progressRunnable;
  public PlayerView playerView;
  public b0_2 player;
  public x mediaSource;
  /**
   * Saved by releasePlayer and passed back to the new player by initializePlayer.
   */
  public int savedWindowIndex;
  public long savedPosition;
  /**
   * Holds the last window index seen by h, starting at -1.
   */
  public int lastPlaybackState;

  /**
   * Listens error which occurs during the video play-back.
   */
  public l<? super a0_2, e0.l>  errorListener;

  /**
   * Listens to playback progress information.
   */
  public l<? super PlaybackInfo, e0.l> playbackInfoListener;

  /**
   * Listens events that notifies about [playWhenReady] state and [playbackState].
   */
   public q_2<? super Boolean, ? super Integer, ? super Integer, e0.l> playerStateListener;

  /**
   * Is responsible for play video on a loop.
   */
  public int repeatMode;

  /**
   * @constructor Instantiates a dependency.
   */
  public VideoPlayerWrapper(Context context) {
    progressIntervalMs = 1000L;
    lastPlaybackState = -1;
    this.context = context;
    handler = new Handler();
  }

  public final void initializePlayer() {
    // A player is built only when none exists; releasePlayer clears the field, so each start after
    // a release builds a fresh one.
    if (player == null) {
      Context ctx = context;
      z_2 renderersFactory = new z_2(ctx);
      c trackSelector = new c(ctx);
      e.i.a.c.x loadControl = new e.i.a.c.x();
      n bandwidthMeter = n.j(ctx);
      // Uses the calling thread's Looper, falling back to the main Looper when the thread has
      // none.
      Looper looper = Looper.myLooper();
      if (looper == null) {
        looper = Looper.getMainLooper();
      }
      e.i.a.c.a1.a analyticsCollector = new e.i.a.c.a1.a(e.i.a.c.m1.e_2.a);
      e.i.a.c.m1.e_2 clock = e.i.a.c.m1.e_2.a;
      e.g.a.s.j.v(true);

      player = new x0(ctx, renderersFactory, trackSelector, loadControl, bandwidthMeter, analyticsCollector, clock, looper);
    }

    r0 player = this.player;
    // This wrapper is passed to the player and, when a video component exists, added to its f
    // collection; releasePlayer undoes both steps.
    player.u(this);

    r0 player1 = this.player;
    r0.c videoComponent = player1.d();
    if (videoComponent != null) {
      ((x0) videoComponent).f.add(this);
    }

    b0_2 player2 = this.player;
    // Passes back the window index and position that releasePlayer last saved; both are 0 before
    // any release.
    player2.h(savedWindowIndex, savedPosition);

    // bindLifecycle must have supplied playerView first; otherwise this throws a
    // NullPointerException.
    if (playerView == null) {
      e0.q.c.i.g("playerView");
      throw null;
    }
    playerView.setPlayer(this.player);
    preparePlayer();
  }

  public final void preparePlayer() {
    // Does nothing until both a media source and a player exist, so a video loaded before
    // initializePlayer is prepared when initializePlayer runs.
    if (mediaSource != null) {
      b0_2 player = this.player;
      if (player != null) {
        // Gives the player repeatMode, then the source, then true, in that order.
        player.s(repeatMode);
        x source = mediaSource;
        if (source == null) {
          e0.q.c.i.e();
          throw null;
        }
        player.r(source);
        player.c(true);
      }
    }
  }

  public final void releasePlayer() {
    r0 player = this.player;
    // The window index and position are read before the player is freed, falling back to 0 when
    // there is no player.
    savedWindowIndex = player != null ? player.F() : 0;

    r0 player1 = this.player;
    savedPosition = player1 != null ? player1.I() : 0L;

    r0 player2 = this.player;
    if (player2 != null) player2.D(this);

    r0 player3 = this.player;
    if (player3 != null) {
      r0.c videoComponent = player3.d();
      if (videoComponent != null) {
        ((x0) videoComponent).f.remove(this);
      }
    }

    r0 player4 = this.player;
    // After a(), the field is cleared and the progress runnable is removed, so no progress
    // callback fires for a released player.
    if (player4 != null) player4.a();

    this.player = null;
    if (progressRunnable != null) {
      Runnable runnable = progressRunnable;
      handler.removeCallbacks(runnable);
    }
    progressRunnable = null;
  }

  /**
   * A provided video content at first should be converted to mediaSource. This method converts raw resource to the mediaSource.
   */
   public final void loadRawVideo(int videoId) {
    // Builds a URI for the raw resource, wraps it in a media source whose data-source factory is
    // tagged fitapps_player, and prepares it at once if a player exists.
    Uri uri = RawResourceDataSource.buildRawResourceUri(videoId);
    e0.q.c.i.b(uri, "RawResourceDataSource.buildRawResourceUri(videoId)");
    mediaSource = buildMediaSource(uri, new p(context, "fitapps_player"));
    preparePlayer();
  }

  public final void notifyPlaybackInfo() {
    r0 player = this.player;

    if (player != null) {
      // The percent is position × 100 divided by the z() value, so 30000 of 120000 gives 25. The
      // info carries the window index, the position, that value and the percent.
      int videoProgressPercent = (int) (100 * player.I() / player.z());
      r0 player1 = this.player;
      int playlistIndex = player1 != null ? player1.F() : 0;
      PlaybackInfo info = new PlaybackInfo(playlistIndex, player.I(), player.z(), videoProgressPercent);
      l<? super PlaybackInfo, e0.l> listener = this.playbackInfoListener;

      if (listener != null) listener.G(info);
    }
  }

  /**
   * Binds video player lifecycle to given [lifecycle] and sets [playerView].
   */
   public final void bindLifecycle(a0.p.e_2 lifecycle, PlayerView playerView) {
    this.playerView = playerView;
    // Passes this object to lifecycle.a; the methods below carry ON_START, ON_RESUME, ON_PAUSE and
    // ON_STOP annotations.
    lifecycle.a(this);
  }

  public final x buildMediaSource(Uri uri, j.a dataSourceFactory) {
    e_2 extractorsFactory = new e_2();
    m<o> drmSessionManager = m.a;
    s policy = new s();
    e.i.a.c.h1.a0_2 mediaSource = new e.i.a.c.h1.a0_2(uri, dataSourceFactory, extractorsFactory, drmSessionManager, policy, null, 1048576, null);
    e0.q.c.i.b(mediaSource, "ProgressiveMediaSource.F\u2026  .createMediaSource(uri)");
    return mediaSource;
  }

  /**
   * Wraps [ExoPlayer] lifecycle.
   */
   @a0.p.s(a0.p.e_2.a.ON_START) private final void onStart() {
    // onStart and onStop act when the value exceeds 23, and onResume and onPause when it doesn't,
    // so only one pair builds and releases the player.
    if (e.i.a.c.m1.b0_2.a_5 > 23) {
      initializePlayer();
    }
  }

  /**
   * Wraps [ExoPlayer] lifecycle.
   */
   @a0.p.s(a0.p.e_2.a.ON_RESUME) private final void onResume() {
    if (e.i.a.c.m1.b0_2.a_5 <= 23) {
      initializePlayer();
    }
  }

  /**
   * Wraps [ExoPlayer] lifecycle.
   */
   @a0.p.s(a0.p.e_2.a.ON_PAUSE) private final void onPause() {
    if (e.i.a.c.m1.b0_2.a_5 <= 23) {
      releasePlayer();
    }
  }

  /**
   * Wraps [ExoPlayer] lifecycle.
   */
   @a0.p.s(a0.p.e_2.a.ON_STOP) private final void onStop() {
    if (e.i.a.c.m1.b0_2.a_5 > 23) {
      releasePlayer();
    }
  }

  /**
   * Callbacks the wrapper doesn't use pass themselves and their arguments to static helpers in q0
   * or e.i.a.c.n1.s.
   */
  @Override public void c() {
    q0.h(this);
  }

  @Override public void f(boolean playWhenReady, int playbackState) {
    // 3 is the ready state
    if (playbackState == 3 && playWhenReady) {
      // Only one runnable is posted at a time; a repeated ready callback leaves the existing one
      // in place.
      if (progressRunnable == null) {
        progressRunnable = new j0.a.h.a(this);
        Runnable runnable = progressRunnable;
        handler.post(runnable);
      }
    }
    else {
      // not playing: paused, buffering, idle or ended
      if (progressRunnable != null) {
        Runnable runnable = progressRunnable;
        handler.removeCallbacks(runnable);
      }
      // Clearing the field lets the next ready state post a fresh runnable.
      progressRunnable = null;
    }

    q_2<? super Boolean, ? super Integer, ? super Integer, e0.l> listener = this.playerStateListener;

    if (listener != null) {
      r0 player = this.player;
      // The listener gets playWhenReady, the state and the current window index, or 0 when there
      // is no player.
      int playerWindowIndex = player != null ? player.F() : 0;

      listener.y(playWhenReady, playbackState, playerWindowIndex);
    }
  }

  @Override @Deprecated public void n(y0 timeline, Object manifest, int reason) {
    q0.k(this, timeline, manifest, reason);
  }

  @Override public void g(boolean shuffleModeEnabled) {
    q0.b(this, shuffleModeEnabled);
  }

  @Override public void E(boolean isLoading) {
    q0.i(this, isLoading);
  }

  @Override public void p(a0_2 error) {
    // A null error throws a NullPointerException; any other error goes to errorListener when one
    // is set.
    if (error == null) {
      e0.q.c.i.f("error");
      throw null;
    }

    l<? super a0_2, e0.l> listener = errorListener;
    if (listener != null) listener.G(error);
  }

  @Override public void e(int repeatMode) {
    q0.d(this, repeatMode);
  }

  @Override public void t(y0 timeline, int reason) {
    q0.j(this, timeline, reason);
  }

  @Override public void K(boolean enabled) {
    q0.a(this, enabled);
  }

  @Override public void h(int playbackState) {
    r0 player = this.player;
    Integer maybeInt = player != null ? player.F() : null;

    // A null index, or one that differs from the stored value, updates lastPlaybackState (using
    // savedWindowIndex when there is no player) and sends playback info. The first call therefore
    // notifies unless F() returns -1, while notifyPlaybackInfo itself does nothing when there is
    // no player.
    if (maybeInt == null || maybeInt != lastPlaybackState) {
      lastPlaybackState = maybeInt != null ? maybeInt : savedWindowIndex;
      notifyPlaybackInfo();
    }
  }

  @Override public void G(o0 parameters) {
    q0.c(this, parameters);
  }

  @Override public void B(i0_2 trackGroups, h trackSelections) {
    q0.l(this, trackGroups, trackSelections);
  }

  @Override public void o(int reason) {
    q0.g(this, reason);
  }

  @Override public void b() {
    e.i.a.c.n1.s.a(this);
  }

  @Override public void F(int width, int height) {
    e.i.a.c.n1.s.b(this, width, height);
  }

  @Override public void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    e.i.a.c.n1.s.c(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
  }

  /**
   * Represents current playback information including [videoPosition], [totalDuration], [videoProgress] and [playlistIndex].
   */
   public static final class PlaybackInfo {
     /**
      * Value type with equality based on all four fields; videoProgress is the percent computed by
      * notifyPlaybackInfo.
      */
     public final long videoPosition, totalDuration;
     public final int videoProgress, playlistIndex;

    /**
     * @constructor
     */
    public PlaybackInfo(int playlistIndex, long videoPosition, long totalDuration, int videoProgress) {
      this.playlistIndex = playlistIndex;
      this.videoPosition = videoPosition;
      this.totalDuration = totalDuration;
      this.videoProgress = videoProgress;
    }

    @Override public String toString() {
      StringBuilder sb = e.e.c.a.a.q("PlaybackInfo(playlistIndex=");
      sb.append(playlistIndex);
      sb.append(", videoPosition=");
      sb.append(videoPosition);
      sb.append(", totalDuration=");
      sb.append(totalDuration);
      sb.append(", videoProgress=");
      return e.e.c.a.a.l(sb, videoProgress, ")");
    }

    @Override public int hashCode() {
      int hash = playlistIndex * 31;
      long temp = videoPosition;
      int result = hash + (int) (temp ^ (temp >>> 32));
      // Each long is folded into its high and low halves before being mixed in with the factor 31.
      result = (result * 31) + (int) (totalDuration ^ (totalDuration >>> 32));
      result = (result * 31) + videoProgress;
      return result;
    }

    @Override public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof PlaybackInfo) {
          PlaybackInfo other = (PlaybackInfo) obj;
          return this.playlistIndex == other.playlistIndex
              && this.videoPosition == other.videoPosition
              && this.totalDuration == other.totalDuration
              && this.videoProgress == other.videoProgress;
        }
        return false;
      }
      return true;
    }
  }
}

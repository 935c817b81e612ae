package game;

import app.bridge.bidding.BoardDisplayConfig;

/** The screen's display settings (BoardDisplayConfig) under the name the score screens use. */
public abstract class ScreenMetrics extends BoardDisplayConfig {
}

package app.player.listeners;

import config.PlayerConfig;

/** A screen that holds the player's state. */
public interface PlayerConfigHost {
    PlayerConfig getPlayerConfig();
}

/*
 * Only a shared static field, so its value lasts as long as the process does.
 */
package com.mibetor.game.free;

/**
 * Players' count of the game just won (1 versus the computer, 2, 3 or 4). The boards write it and
 * Wonz reads it to pick the setup screen for another game.
 */
public class Result {
    static int players;
}

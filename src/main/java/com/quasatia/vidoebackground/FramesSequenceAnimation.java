package com.quasatia.vidoebackground;

/**
 * Only the type of an unused field of VideoBackgroundActivity.
 */
public class FramesSequenceAnimation {
}

// Stand-in for com.redmadrobot:input-mask-android (AffinityCalculationStrategy): how a mask's fit to the typed text is scored.
package com.redmadrobot.inputmask.helper;

public enum AffinityCalculationStrategy {
    /** Score the whole string: +1 for each character a mask takes, -1 for each it drops or skips. */
    WHOLE_STRING
}

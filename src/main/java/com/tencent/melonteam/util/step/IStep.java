/*
 * A single unit of work that a step runner executes by calling run.
 */
package com.tencent.melonteam.util.step;

public interface IStep {
    void run();
}

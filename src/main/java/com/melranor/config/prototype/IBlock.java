package com.melranor.config.prototype;

/** One block of a screen's grid; nothing in scope reads more of it. */
public interface IBlock {
}

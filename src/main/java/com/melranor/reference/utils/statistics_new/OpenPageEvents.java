package com.melranor.reference.utils.statistics_new;

/**
 * Pages whose opening is recorded.
 */
public enum OpenPageEvents {
    login, registration
}

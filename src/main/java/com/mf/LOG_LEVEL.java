/*
 * Defines two log severities, visible only to classes in package com.mf.
 */
package com.mf;

enum LOG_LEVEL {
    INFO,
    ERROR;
}

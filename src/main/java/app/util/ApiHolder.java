/*
 * Captures a ConfigHolder's value, cast to ApiType, at construction.
 */
package app.util;

import library.info.ConfigHolder;

public final class ApiHolder {

    public final ApiType api;

    public ApiHolder(ConfigHolder holder) {
        this.api = (ApiType) holder.value;
    }
}

package options;

import common.Feature;

import java.util.Collections;
import java.util.List;

public final class DefaultsHolder {
    // The feature list of RequestOptions read without field 8.
    public static final List<Feature> defaults = Collections.emptyList();

    private DefaultsHolder() {
    }
}

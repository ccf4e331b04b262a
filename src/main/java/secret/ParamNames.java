/*
 * Holds three strings fetched once, at construction, from StringResources.getString with arguments
 * 1, 2 and 3.
 */
package secret;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParamNames {
    public final List<String> names;

    public ParamNames() {

            this.names = CollectionsKt.listOf(StringResources.getString(1), StringResources.getString(2), StringResources.getString(3));

    }
}

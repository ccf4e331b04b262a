package secret;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParamNames {
    public final List<String> names;

    public ParamNames() {

            String p1 = StringResources.getString(1);

            String p2 = StringResources.getString(2);

            String p3 = StringResources.getString(3);

            this.names = CollectionsKt.listOf(p1, p2, p3);

    }
}

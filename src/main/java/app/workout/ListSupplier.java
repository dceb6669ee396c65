/*
 * Supplies a value on each invoke, chosen by kind: 0 returns the data list from the owner's data
 * source, and any other kind builds a flow chain over model.d.
 */
package app.workout;

import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final DataListModel owner;

    public ListSupplier(DataListModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.getDataSource().getDataList();
            default:
                final c.f_2 model = this.owner;
                dv.f_2 distinctFlow = dv.w0_2.g(new ListMappedFlow(model.d, 0));
                // A new chain is built on every call, so no two invokes share these objects.
                dv.q_2 config = new dv.q_2(1, 1);
                dv.o_2 wrapped = new dv.o_2(config, distinctFlow, null);
                return new ListMappedFlow(new ListMappedFlow(wrapped, 4), 2);
        }
    }
}

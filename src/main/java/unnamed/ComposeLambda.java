package unnamed;

/**
 * Every kind uses the same skip test. Bit 0 of changed is passed to O, and when O returns false, R
 * is called and nothing is emitted.
 */
public final class ComposeLambda implements dx {
    public final int kind;
    public final Object first, second;
    
    public ComposeLambda(int kind, Object first, Object second){
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object f(Object composerArg, Object changed) {
        tb0 baseModifier = tb0.a;
        switch (this.kind) {
            case 0: {
                wx composer = (wx) composerArg;
                int intValue = ((Number) changed).intValue() & 1;
                boolean active = true;
                // active is false only when the low two bits are exactly 2. Example: changed 6
                // (binary 110) gives false; 7 gives true.
                if ((((Number) changed).intValue() & 3) == 2) {
                    active = false;
                }
                if (composer.O(intValue, active)) {
                    ex content = (ex) this.second;

                    wb0 background = ww0.a(baseModifier, fc.c, fc.d);

                    wb0 modifier = l4.v(background, (jj0) this.first);
                    er0 policy = dr0.a(n61.c, t2.p, composer, 54);
                    int keyHash = m30.B(composer);
                    gl0 locals = composer.l();
                    wb0 materialized = l4.u(composer, modifier);
                    ui factory = ai.b;
                    composer.Y();
                    // The factory is used only while S is set; otherwise i0 is called. After that
                    // the setters run in order: policy, locals, key hash, then modifier.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    zv.L(ai.e, composer, policy);
                    zv.L(ai.d, composer, locals);
                    j7 keyHashSetter = ai.f;
                    // The key hash is written only while S is set or when the stored value differs
                    // from it.
                    if (composer.S || !m30.n(composer.L(), keyHash)) {
                        m2.m(keyHash, composer, keyHash, keyHashSetter);
                    }

                    zv.L(ai.c, composer, materialized);

                    // The content receives 6 as its changed flags.
                    content.c(fr0.a, composer, 6);
                    // Keep this after the content call so that call stays between Y and p(true).
                    composer.p(true);
                } else {
                    composer.R();
                }

                return e71.a;
            }
            case 1: {
                wx composer2 = (wx) composerArg;
                if (composer2.O(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    o31.a(((w61) this.first).j, (ex) this.second, composer2, 0);
                } else {
                    composer2.R();
                }

                return e71.a;
            }
            case 2: {
                wx composer3 = (wx) composerArg;
                e01 state = (e01) this.first;
                if (composer3.O(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    wb0 tagged = bc1.I("indicator");

                    boolean stateChanged = composer3.f(state);
                    Object remembered = composer3.L();
                    // A new ue0 is built only when state changed or nothing is remembered yet
                    // (hi.a). It is stored with f0 so later passes reuse it.
                    if (stateChanged || remembered == hi.a) {
                        remembered = new ue0(state, 0);
                        composer3.f0(remembered);
                    }

                    wb0 layered = bc1.B(tagged, (zw) remembered);
                    me0 colors = (me0) this.second;
                    long color = colors.c;
                    db.a(bc1.i(layered, color, kw0.a(bc1.n, composer3)), composer3, 0);
                } else {
                    composer3.R();
                }

                return e71.a;
            }
            case 3: {
                wx composer4 = (wx) composerArg;
                if (composer4.O(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    db.a(w00.a(bc1.D(bc1.I("indicatorRipple"), (fw0) this.first, 518143), (xa0) this.second, qq0.a(0.0f, 7)), composer4, 0);
                } else {
                    composer4.R();
                }

                return e71.a;
            }
            default: {
                wx composer5 = (wx) composerArg;
                if (composer5.O(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                    // Same node sequence as case 0, but with the plain base modifier, a db.d(t2.f,
                    // false) policy and scope passed to the content.
                    ex content = (ex)this.first;
                    xs0 scope = (xs0)this.second;

                    ib0 policy = db.d(t2.f, false);
                    int keyHash = m30.B(composer5);
                    gl0 locals = composer5.l();

                    wb0 materialized = l4.u(composer5, baseModifier);

                    ui factory = ai.b;
                    composer5.Y();

                    if (composer5.S) {
                        composer5.k(factory);
                    }
                    else{
                        composer5.i0();
                    }

                    zv.L(ai.e, composer5, policy);
                    zv.L(ai.d, composer5, locals);

                    j7 keyHashSetter = ai.f;
                    if (composer5.S || !m30.n(composer5.L(), keyHash)) {
                        m2.m(keyHash, composer5, keyHash, keyHashSetter);
                    }

                    zv.L(ai.c, composer5, materialized);

                    content.c(scope, composer5, 6);

                    composer5.p(true);
                } else {
                    composer5.R();
                }

                return e71.a;
            }
        }
    }
}

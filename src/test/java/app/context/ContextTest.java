/*
 * Exercises the coroutine context set: merging elements with plus, looking them up by key,
 * removing them with minusKey, and printing. Name and Job use plain keys and Icp uses the
 * interceptor key. JOB and NONE are polymorphic keys over BASE, and their functions decide which
 * element, if any, answers.
 */
package app.context;

import static org.junit.Assert.*;

import coroutines.CoroutineContexts;
import org.junit.Test;

public class ContextTest {
    static final ContextKey NAME = new ContextKey() {};
    static final ContextKey BASE = new ContextKey() {};
    // Answers for elements keyed by BASE only when they are Jobs.
    static final ElementKey JOB = new ElementKey(BASE, e -> e instanceof Job ? e : null) {};
    /**
     * Its function always returns null, so lookups through it find nothing and removal through it
     * leaves the context unchanged.
     */
    static final ElementKey NONE = new ElementKey(BASE, e -> null) {};

    static class Name extends AbstractElement {
        final String v;
        Name(String v) { super(NAME); this.v = v; }
        public String toString() { return v; }
    }
    static class Job extends AbstractElement {
        Job() { super(BASE); }
        public String toString() { return "job"; }
    }
    static class Icp extends AbstractElement implements InterceptingElement {
        Icp() { super(InterceptorKey.INSTANCE); }
        public String toString() { return "icp"; }
    }

    @Test
    public void mergesGetsRemovesAndPrints() {
        Icp icp = new Icp();
        Job job = new Job();
        Name b = new Name("b");
        CoroutineContext c = CoroutineContexts.plus(new Name("a").plus(icp), job);
        // The interceptor is printed last and held as the outermost element, even though job was
        // added after it.
        assertEquals("[a, job, icp]", c.toString());
        assertSame(icp, ((CombinedContext) c).element);
        // Same key: b replaces a, the interceptor stays outermost.
        c = CoroutineContexts.plus(c, b);
        assertEquals("[job, b, icp]", c.toString());
        assertSame(icp, ((CombinedContext) c).element);
        assertSame(b, c.get(NAME));
        // Adding the empty context returns the same instance and not a new one.
        assertSame(c, CoroutineContexts.plus(c, EmptyContext.INSTANCE));
        // Polymorphic key: answers through topKey and tryCast.
        assertSame(job, c.get(JOB));
        assertNull(c.get(NONE));
        assertSame(c, c.minusKey(NONE));
        assertEquals("[b, icp]", c.minusKey(JOB).toString());
        assertEquals("[job, b]", c.minusKey(InterceptorKey.INSTANCE).toString());
        assertSame(c, c.minusKey(new ContextKey() {}));
        // When only one element is left, minusKey returns that element itself rather than a
        // combined context of one entry.
        assertSame(b, c.minusKey(InterceptorKey.INSTANCE).minusKey(BASE));
        assertSame(EmptyContext.INSTANCE, b.minusKey(NAME));
    }

    @Test
    public void nullParameterIsNamed() {
        try {
            // The null check names the parameter, so the message contains the word context.
            new Job().plus(null);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().contains("context"));
        }
    }
}

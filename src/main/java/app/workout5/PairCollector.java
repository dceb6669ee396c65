/*
 * Loads five result sets in a fixed order and returns them as one ArrayList of Pair(key, result).
 * The order is CourseCatalog.loadCourses for 6, then insight items from BuildInsightItemsCoroutine
 * on Dispatchers.IO under key 1000, then loadCourses for 7, 8 and 9. Any load may suspend.
 * invokeSuspend is a state machine whose labeled blocks let a resumed call jump straight to the
 * code after the load it was waiting on. The four fields hold the locals across suspensions, and
 * their roles change between states.
 */
package app.workout5;

import kotlin.coroutines.Continuation;
import app.insight.BuildInsightItemsCoroutine;
import app.insight.InsightRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that loads several entries one after another and collects
 * them as (key, loaded value) pairs in a single list.
 */
public final class PairCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list returned at the end. Every state saves it so that the final return can hand it
     * back.
     */
    public ArrayList pairs;
    /**
     * In states 1 to 4 this holds the list and value holds the Integer key. In state 5 the two are
     * swapped, so the restoring code must match the state that saved them.
     */
    public Serializable key;
    public Serializable value;
    /**
     * Also holds the list in states 1 to 4, and is set to null before the last load.
     */
    public ArrayList results;
    public int state;

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // The receiver scope is not kept. Each start gets a fresh instance with arity 2 and empty
        // fields, so it begins in state 0.
        return new PairCollector(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PairCollector) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        ArrayList lastList;
        Integer fifthKey;
        ArrayList pairs;
        // Resuming in state n restores the locals and breaks out of the matching labeled block,
        // landing on the add that stores that load's result. For example, state 3 restores the
        // list and key 7, breaks l3, adds Pair(7, result), and then starts the load for 8. State 1
        // simply falls out of the if-else to add key 6.
        l1: {
            ArrayList fourthList;
            Integer fourthKey;
            l2: {
                ArrayList thirdList;
                Integer thirdKey;
                l3: {
                    ArrayList secondList;
                    Integer secondKey;
                    l4: {
                        ArrayList firstList;
                        Integer firstKey;
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        if (state != 4) {
                                            // Only states 0 to 5 exist; any other value throws
                                            // IllegalStateException.
                                            if (state != 5) {
                                                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                                                        ""));
                                            }
                                            lastList = (ArrayList) this.value;
                                            fifthKey = (Integer) this.key;
                                            pairs = this.pairs;
                                            // A failed final load is rethrown here, so this call
                                            // returns no list.
                                            ResultKt.throwOnFailure(result);
                                            break l1;
                                        }
                                        fourthList = this.results;
                                        fourthKey = (Integer) this.value;
                                        lastList = (ArrayList) this.key;
                                        pairs = this.pairs;
                                        ResultKt.throwOnFailure(result);
                                        break l2;
                                    }
                                    thirdList = this.results;
                                    thirdKey = (Integer) this.value;
                                    fourthList = (ArrayList) this.key;
                                    pairs = this.pairs;
                                    ResultKt.throwOnFailure(result);
                                    break l3;
                                }
                                secondList = this.results;
                                secondKey = (Integer) this.value;
                                thirdList = (ArrayList) this.key;
                                pairs = this.pairs;
                                ResultKt.throwOnFailure(result);
                                break l4;
                            }
                            firstList = this.results;
                            firstKey = (Integer) this.value;
                            secondList = (ArrayList) this.key;
                            pairs = this.pairs;
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            // Only one list is created, here. firstList, secondList, thirdList,
                            // fourthList and lastList all end up pointing to it, so all five pairs
                            // land in the same list.
                            firstList = new ArrayList<>();
                            firstKey = new Integer(6);
                            CourseCatalog catalog = CourseCatalog.INSTANCE;
                            this.pairs = firstList;
                            this.key = firstList;
                            this.value = firstKey;
                            this.results = firstList;
                            // The state is saved before each load so that a suspended call resumes
                            // at the matching labeled branch.
                            this.state = 1;
                            Object response = catalog.loadCourses(6, this);
                            if (response == suspended) {
                                return suspended;
                            }
                            // When loadCourses returns at once, the code continues inline with the
                            // response as result, which is the same path a resume in state 1
                            // takes.
                            secondList = firstList;
                            pairs = secondList;
                            result = response;
                        }
                        firstList.add(new Pair(firstKey, result));
                        secondKey = new Integer(1000);
                        InsightRepository repository = InsightRepository.INSTANCE;
                        this.pairs = pairs;
                        this.key = secondList;
                        this.value = secondKey;
                        this.results = secondList;
                        this.state = 2;
                        repository.getClass();
                        // withContext runs the insight builder on the IO dispatcher and resumes
                        // here with its result, which is paired with key 1000.
                        Object response = BuildersKt.withContext(Dispatchers.getIO(), new BuildInsightItemsCoroutine(2, null), this);
                        if (response == suspended) {
                            return suspended;
                        }
                        result = response;
                        thirdList = secondList;
                    }
                    secondList.add(new Pair(secondKey, result));
                    thirdKey = new Integer(7);
                    CourseCatalog catalog = CourseCatalog.INSTANCE;
                    this.pairs = pairs;
                    this.key = thirdList;
                    this.value = thirdKey;
                    this.results = thirdList;
                    this.state = 3;
                    result = catalog.loadCourses(7, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    fourthList = thirdList;
                }
                thirdList.add(new Pair(thirdKey, result));
                fourthKey = new Integer(8);
                CourseCatalog catalog = CourseCatalog.INSTANCE;
                this.pairs = pairs;
                this.key = fourthList;
                this.value = fourthKey;
                this.results = fourthList;
                this.state = 4;
                result = catalog.loadCourses(8, this);
                if (result == suspended) {
                    return suspended;
                }
                lastList = fourthList;
            }
            fourthList.add(new Pair(fourthKey, result));
            fifthKey = new Integer(9);
            CourseCatalog catalog = CourseCatalog.INSTANCE;
            this.pairs = pairs;
            this.key = fifthKey;
            this.value = lastList;
            // Before the last load, the list moves to value and the Integer key to key, which is
            // why state 5 restores them crosswise.
            this.results = null;
            this.state = 5;
            result = catalog.loadCourses(9, this);
            if (result == suspended) {
                return suspended;
            }
        }
        lastList.add(new Pair(fifthKey, result));
        // After a full run the list holds five pairs keyed 6, 1000, 7, 8 and 9, in that order, and
        // it becomes the lambda's result.
        return pairs;
    }

    public PairCollector(int arity, Continuation completion) {
        super(arity, completion);
    }
}

/*
 * Runs the tests inherited from MdcWrapperTest inside an OSGi container started by Pax Exam,
 * handing them the MdcWrapper the container provides instead of one built locally.
 */
package ch.selvedor.utils.mdcwrapper;

import ch.selvedor.testing.OptionsHelper;
import ch.selvedor.utils.mdcwrapper.api.MdcWrapper;
import ch.selvedor.utils.mdcwrapper.impl.MdcWrapperTest;

import javax.inject.Inject;

import org.junit.runner.RunWith;
import org.ops4j.pax.exam.Configuration;
import org.ops4j.pax.exam.CoreOptions;
import org.ops4j.pax.exam.Option;
import org.ops4j.pax.exam.junit.PaxExam;
import org.ops4j.pax.exam.spi.reactors.ExamReactorStrategy;
import org.ops4j.pax.exam.spi.reactors.PerClass;

/**
 * PerClass starts one container that all test methods of this class share.
 */
@RunWith(PaxExam.class)
@ExamReactorStrategy(PerClass.class)
public class OSGiMdcWrapperTest extends MdcWrapperTest {

    /**
     * Pax Exam fills this from the container's service registry before the tests run.
     */
    @Inject
    private MdcWrapper wrapper;

    @Configuration
    public Option[] config() throws Exception {
        return CoreOptions.options(
                OptionsHelper.defaultOptions(
                        getClass().getPackage().getName()
                ));
    }

    @Override
    protected MdcWrapper getWrapper() {
        // The inherited tests call this, so they exercise the container's MdcWrapper.
        return wrapper;
    }
}

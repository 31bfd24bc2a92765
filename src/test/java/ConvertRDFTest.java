/*
 * Tests ConvertRDF by capturing what it prints: main with no arguments on a bundled file, and
 * convertTTL2RDF on small Turtle files in a temporary folder, then checking the printed text and,
 * on success, the written RDF/XML.
 */
import static org.junit.Assert.*;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.util.FileManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConvertRDFTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private interface Job {
		void run() throws Exception;
	}

	/**
	 * Routes both System.out and System.err into one autoflushing buffer so error messages are
	 * captured too; finally restores both streams even if the job throws.
	 */
	private static String printed(Job job) throws Exception {
		PrintStream stdout = System.out, stderr = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		System.setErr(System.out);
		try {
			job.run();
		} finally {
			System.setOut(stdout);
			System.setErr(stderr);
		}
		return buffer.toString();
	}

	@Test
	public void mainReportsHadPlanSubjectsOfBundledFile() throws Exception {
		String out = printed(() -> ConvertRDF.main(new String[0]));
		assertTrue(out.contains("D1_URI_PREFIX=https://cn-dev.test.dataone.org/cn/v2/resolve/\n"));
		// Later assertions see only text after the hadPlan heading; a missing heading makes
		// indexOf return -1, so substring throws.
		String set = out.substring(out.indexOf("Resources related to hadPlan predicate are: "));
		assertTrue(set.contains("execution_C3") && set.contains("execution_C4"));
		assertFalse(set.contains("map_present_NA.png"));
	}

	@Test
	public void convertWritesRdfXmlBesideTurtleFile() throws Exception {
		File ttl = tmp.newFile("map.ttl");
		Files.writeString(ttl.toPath(), "<http://example.org/a> <http://example.org/p> \"v\" .\n");
		String out = printed(() -> ConvertRDF.convertTTL2RDF(ttl.getPath()));
		assertTrue(out.contains("Conversion Success !"));
		Model written = FileManager.get().loadModel(new File(tmp.getRoot(), "map.rdf").getPath());
		Model input = FileManager.get().loadModel(ttl.getPath());
		// Passes only if every input statement appears in the written model.
		assertTrue(written.containsAll(input));
	}

	@Test
	public void convertReportsUnwritableTarget() throws Exception {
		File ttl = tmp.newFile("blocked.ttl");
		Files.writeString(ttl.toPath(), "<http://example.org/b> <http://example.org/p> \"w\" .\n");
		// A folder at the target path makes writing blocked.rdf fail.
		tmp.newFolder("blocked.rdf");
		String out = printed(() -> ConvertRDF.convertTTL2RDF(ttl.getPath()));
		assertFalse(out.contains("Conversion Success !"));
		assertTrue(out.contains("blocked.rdf"));
	}
}

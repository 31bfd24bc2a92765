/*
 * Loads RDF files into one shared static Jena model, then either rewrites the model as RDF/XML
 * beside the input or collects the local names of subjects of statements that use the PROV hadPlan
 * predicate. main runs the second path on a fixed resource map file. Because the model is static
 * and each read adds to it, statements from earlier reads stay and are counted by later calls.
 */
import com.hp.hpl.jena.graph.Node;
import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.hp.hpl.jena.util.FileManager;

import java.io.FileWriter;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.dataone.configuration.Settings;
import org.dataone.vocabulary.PROV;
import org.dspace.foresite.Predicate;

public class ConvertRDF {

	private static Model model = ModelFactory.createDefaultModel();
	/**
	 * Uses the CN_URL setting when configured, else the literal default, with the resolve path
	 * appended; here it is only printed.
	 */
	private static String D1_URI_PREFIX =Settings.getConfiguration().getString("D1Client.CN_URL",
			"https://cn-dev.test.dataone.org/cn")+"/v2/resolve/";

	public static void main(String args[]) throws IllegalArgumentException, URISyntaxException {

		String inputFileName = "resources//resourceMap_C3_C4_map_present_NA_Markup_v2.rdf";

		getSubjectsRelatedToProperty(inputFileName);
	}

	public static void convertTTL2RDF(String filePath) {

		
		FileManager.get().readModel(model, filePath);
		// The extension is cut at the last dot, so data/map.ttl becomes data/map.rdf; a path
		// without a dot gives -1 and substring throws.
		int i = filePath.lastIndexOf(".");
		String fileName = filePath.substring(0, i) + ".rdf";
		FileWriter out = null;
		try {
			out = new FileWriter(fileName);
			// Writes the whole shared model, including statements loaded by any earlier call.
			model.write(out, "RDF/XML");
			out.close();
			// success
			System.out.println("Conversion Success !");
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closes the writer in the case where an IOException skipped the close inside the try.
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	public static void getSubjectsRelatedToProperty(String filePath) throws IllegalArgumentException, URISyntaxException {

		FileManager.get().readModel(model, filePath);
		
		System.out.println("D1_URI_PREFIX="+D1_URI_PREFIX);

		Predicate p = PROV.predicate("hadPlan");
		 Set<String> res = subjectsRelatedToProperty(p);
		 System.out.println("\n\nResources related to hadPlan predicate are: "+res);

	}

	private static Set<String> subjectsRelatedToProperty(Predicate p) {

		HashSet<String> result_set = new HashSet<String> ();
		
		// Builds a Jena property from the predicate's namespace and name, so it matches statements
		// using that full URI.
		Property property = model.createProperty(p.getNamespace(), p.getName());

		// The null subject and object act as wildcards, matching every statement with this
		// property.
		StmtIterator stmts = model.listStatements(null, property, (RDFNode) null);

		 List<Statement> list = stmts.toList();
		 for (int i = 0; i < list.size();i++)
		 {
			 Statement s = list.get(i);
			 Triple t =  s.asTriple();
			 t.getObject().getLocalName();
			 Node subject = t.getSubject();
			 String subStr = subject.getLocalName();

			 System.out.println("<>subject: "+ t.getSubject());
			 System.out.println("<>subject local name: "+ subStr);
			 System.out.println("<>object: "+ t.getObject());
			 System.out.println("<>object local name: "+ t.getObject().getLocalName());
			 System.out.println("<>property: "+t.getPredicate().toString());

			 // Keyed by local name, so repeated subjects, or subjects sharing a local name across
			 // namespaces, yield one entry.
			 result_set .add(subStr);

		 }


		// the iterator has already been drained by toList() above
		while (stmts.hasNext()) {
			Statement s = stmts.nextStatement();
			Triple t =  s.asTriple();
			 t.getObject().getLocalName();
			 Node subject = t.getSubject();
			 String subStr = subject.getLocalName();


			 System.out.println("subject: "+ t.getSubject());
			 System.out.println("subject local name: "+ subStr);
			 System.out.println("object: "+ t.getObject());
			 System.out.println("object local name: "+ t.getObject().getLocalName());
			 System.out.println("property: "+t.getPredicate().toString());

			 result_set .add(subStr);
		}

		return result_set;
	}






}

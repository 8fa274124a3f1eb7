// Android build step for a plain Maven build (run by gmavenplus at 'initialize'; see README.md).
//  1. Resolves the POM's <type>aar</type> dependencies transitively, Gradle-style: highest version
//     wins, AndroidX POM constraints raise versions, a module a POM names as a jar still resolves to
//     its .aar, Kotlin-multiplatform roots (metadata-only jars) are skipped.
//  2. Unpacks each AAR once into target/aars/ and puts its classes.jar (+ libs/*.jar) on the
//     compile/test class paths by rewriting this MavenProject's resolved artifacts.
//  3. Runs Debian's aapt (v1) on app + (rewritten) library resources: R for the app package, extra
//     packages and every library package, compiled into target/r-classes; target/resources.ap_.
//  4. Writes com/android/tools/test_config.properties (Robolectric) to a test resource dir.
// ("Unable to initialize 'ant'" from gmavenplus is harmless: the script uses no AntBuilder.)
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.collection.DependencyCollectionException
import org.eclipse.aether.collection.DependencyGraphTransformationContext
import org.eclipse.aether.collection.DependencyGraphTransformer
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.DependencyNode
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.util.graph.transformer.*
import org.eclipse.aether.util.graph.visitor.PreorderNodeListGenerator
import org.eclipse.aether.util.version.GenericVersionScheme

def t0 = System.currentTimeMillis()
def props = new Properties()   // POM <properties>, overridden by -Dkey=value
props.putAll(project.properties); props.putAll(session.userProperties)
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def repos = project.remoteProjectRepositories
def system = session.container.lookup(RepositorySystem)
def vscheme = new GenericVersionScheme()
def ver = { String v -> vscheme.parseVersion(v) }

// Kotlin sources live beside Java ones: src/{main,test}/kotlin are extra source roots
['main', 'test'].each { set ->
    def dir = new File(project.basedir, "src/${set}/kotlin")
    if (dir.directory) set == 'main' ? project.addCompileSourceRoot(dir.path) : project.addTestCompileSourceRoot(dir.path)
}

// ---------- 0. the build list: src/main/java and stubs/, less the files that out-of-build.txt names ----------
// kotlinc and javac take target/build-src, a tree of links to every source file that is not on the list.
def outOfBuild = new File(project.basedir, 'out-of-build.txt')
def notBuilt = outOfBuild.exists() ? outOfBuild.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
def buildSrc = new File(target, 'build-src')
buildSrc.deleteDir()
def linked = 0
['src/main/java', 'stubs'].each { root ->
    def dir = new File(project.basedir, root)
    if (!dir.directory) return
    project.compileSourceRoots.remove(dir.path)
    dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        def rel = project.basedir.toPath().relativize(f.toPath()).toString()
        if (rel in notBuilt || rel.startsWith('stubs/server/')) return
        def link = new File(buildSrc, rel).toPath()
        java.nio.file.Files.createDirectories(link.parent)
        java.nio.file.Files.createSymbolicLink(link, f.toPath().toAbsolutePath())
        linked++
    }
}
project.addCompileSourceRoot(buildSrc.path)
// stubs/server: the backend stand-in that the tests and the start command run on this machine
def serverSrc = new File(project.basedir, 'stubs/server')
if (serverSrc.directory) project.addTestCompileSourceRoot(serverSrc.path)
log.info("[android] build list: ${linked} source files, ${notBuilt.size()} left out (out-of-build.txt)")

// ---------- 1. Gradle-like resolution of the AAR dependencies ----------
class HighestVersion extends ConflictResolver.VersionSelector {
    void selectVersion(ConflictResolver.ConflictContext ctx) {
        def best = null
        for (item in ctx.items) if (best == null || item.node.version.compareTo(best.node.version) > 0) best = item
        ctx.winner = best
    }
}
// POMs name the same module as type jar (e.g. Material's POM) or aar (AndroidX POMs): give every
// node one extension so that the conflict resolver sees one module; the file type is chosen later.
class OneExtension implements DependencyGraphTransformer {
    DependencyNode transformGraph(DependencyNode root, DependencyGraphTransformationContext ctx) {
        def seen = new IdentityHashMap(), stack = [root]
        while (stack) {
            def n = stack.pop()
            if (seen.put(n, true)) continue
            if (n.artifact != null && n.artifact.extension != 'jar') { def a = n.artifact; n.artifact = new DefaultArtifact(a.groupId, a.artifactId, a.classifier, 'jar', a.version, a.properties, a.file) }
            stack.addAll(n.children)
        }
        root
    }
}
def rs = new DefaultRepositorySystemSession(session.repositorySession)
rs.ignoreArtifactDescriptorRepositories = true   // only the POM's repositories (Central), not those some POM names
rs.dependencyGraphTransformer = new ChainedDependencyGraphTransformer(new OneExtension(),
        new ConflictResolver(new HighestVersion(), new JavaScopeSelector(), new SimpleOptionalitySelector(), new JavaScopeDeriver()),
        new JavaDependencyContextRefiner())

def lrm = rs.localRepositoryManager
def pomOf = { a -> new File(lrm.repository.basedir, lrm.getPathForLocalArtifact(new DefaultArtifact(a.groupId, a.artifactId, '', 'pom', a.version))) }
def roots = project.dependencies.findAll { it.type == 'aar' }
// <dependencyManagement> of this POM pins a module (whichever type a POM names it with)
def pins = [:]
project.dependencyManagement?.dependencies?.each { d -> pins["${d.groupId}:${d.artifactId}".toString()] = d.version }
// AndroidX POMs carry Gradle's version constraints as <dependencyManagement> (e.g. collection-jvm
// 1.4.4 wants collection-ktx 1.4.4): like Gradle, a constraint above the chosen version raises it.
def constraintsOf = { File pom ->
    def out = []
    if (!pom.exists()) return out
    def m = pom.text =~ /(?s)<dependencyManagement>(.*?)<\/dependencyManagement>/
    if (m.find()) (m.group(1) =~ /(?s)<dependency>(.*?)<\/dependency>/).each { all, body ->
        def f = { tag -> def mm = body =~ /<${tag}>\s*([^<]+?)\s*<\/${tag}>/; mm.find() ? mm.group(1) : null }
        if (f('scope') != 'import' && f('type') != 'pom' && f('version') && !f('version').contains('$'))
            out << ["${f('groupId')}:${f('artifactId')}".toString(), f('version').replaceAll(/^\[([^,\]]+)\]$/, '$1')]
    }
    out
}
def raised = [:]
def order
for (round in 1..5) {
    def collect = new CollectRequest()
    collect.repositories = repos
    roots.each { d ->
        collect.addDependency(new Dependency(new DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', 'aar', d.version), d.scope ?: 'compile'))
    }
    (raised + pins).each { ga, v ->
        def (g, art) = ga.split(':')
        ['jar', 'aar'].each { ext -> collect.addManagedDependency(new Dependency(new DefaultArtifact(g, art, '', ext, v), null)) }
    }
    def graph
    try {
        graph = system.collectDependencies(rs, collect).root
    } catch (DependencyCollectionException e) {
        e.result.exceptions.each { log.warn("[android] " + it.message) }
        graph = e.result.root
    }
    order = new PreorderNodeListGenerator()
    graph.accept(order)
    def chosen = [:]
    order.nodes.each { n -> if (n.dependency) chosen["${n.artifact.groupId}:${n.artifact.artifactId}".toString()] = n.artifact.version }
    def more = [:]
    order.nodes.each { n ->
        if (!n.dependency) return
        constraintsOf(pomOf(n.artifact)).each { ga, v ->
            if (chosen[ga] && !pins[ga] && ver(v).compareTo(ver(chosen[ga])) > 0 && (!more[ga] || ver(v).compareTo(ver(more[ga])) > 0)) more[ga] = v
        }
    }
    if (!more) break
    log.info("[android] raised by POM constraints: " + more.collect { k, v -> "$k ${chosen[k]} -> $v" }.join(', '))
    raised.putAll(more)
}

def packagingOf = { a ->
    def pom = pomOf(a)
    def m = pom.exists() ? (pom.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/) : null
    m && m.find() ? m.group(1) : 'jar'
}
def tryResolve = { a ->
    try { system.resolveArtifact(rs, new ArtifactRequest(a, repos, null)).artifact } catch (Exception ignored) { null }
}
def resolvedNodes = []   // [aetherArtifact(with file), scope]
def report = new StringBuilder(), unresolved = []
order.nodes.each { DependencyNode n ->
    if (n.dependency == null) return
    def a = n.artifact
    def packaging = packagingOf(a)
    def got = null, what
    if (packaging == 'pom' || a.artifactId == 'kotlin-stdlib-common') {   // kotlin-stdlib-common 2.x: a POM, no jar
        what = 'POM only'
    } else {
        def first = packaging == 'aar' ? 'aar' : 'jar'
        for (ext in [first, first == 'aar' ? 'jar' : 'aar']) {
            got = tryResolve(new DefaultArtifact(a.groupId, a.artifactId, a.classifier, ext, a.version))
            if (got) break
        }
        // a Kotlin-multiplatform root module (e.g. androidx.compose.ui:ui) has only a metadata jar: no classes
        if (got && got.extension == 'jar' && new ZipFile(got.file).withCloseable { it.getEntry('META-INF/kotlin-project-structure-metadata.json') != null }) {
            got = null; what = 'KMP metadata only'
        } else if (!got) {
            unresolved << "${a}".toString(); what = 'NOT FOUND'
        } else what = got.extension
    }
    report << "${a.groupId}:${a.artifactId}:${a.version} ${n.dependency.scope} -> ${what}\n"
    if (got) resolvedNodes << [got, n.dependency.scope]
}
target.mkdirs()
new File(target, 'android-dependencies.txt').text = report.toString()
if (unresolved) {   // e.g. kotlin-stdlib-common 2.x publishes a POM but no jar
    if (session.offline) throw new IllegalStateException("[android] not in ~/.m2 (run once without -o): ${unresolved.join(', ')}")
    log.warn("[android] neither .aar nor .jar is served for: ${unresolved.join(', ')}")
}

// merge with what Maven resolved itself (plain jars, test deps): highest version wins, widest scope wins
def scopeRank = [test: 0, provided: 1, runtime: 2, compile: 3, system: 1]
def classpathHandler = { String type ->
    def h = new DefaultArtifactHandler(type)
    h.extension = 'jar'; h.language = 'java'; h.addedToClasspath = true
    h
}
def byKey = new LinkedHashMap()
project.artifacts.each { byKey["${it.groupId}:${it.artifactId}:${it.classifier ?: ''}".toString()] = it }
resolvedNodes.each { pair ->
    def a = pair[0]; def scope = pair[1] ?: 'compile'
    def key = "${a.groupId}:${a.artifactId}:${a.classifier ?: ''}".toString()
    def old = byKey[key]
    if (old != null && ver(old.version).compareTo(ver(a.version)) >= 0) {
        if (scopeRank[scope] > scopeRank[old.scope ?: 'compile']) old.scope = scope
        return
    }
    if (old != null && scopeRank[old.scope ?: 'compile'] > scopeRank[scope]) scope = old.scope
    def ma = new org.apache.maven.artifact.DefaultArtifact(a.groupId, a.artifactId, a.version, scope,
            a.extension, a.classifier ?: null, classpathHandler(a.extension))
    ma.file = a.file
    ma.resolved = true
    byKey[key] = ma
}

// ---------- 2. unpack AARs, classes.jar + libs/*.jar onto the class path ----------
def unzip = { File zip, File dir ->
    def stamp = new File(dir, '.unpacked')
    if (stamp.exists() && stamp.lastModified() >= zip.lastModified()) return
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(dir.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> zf.getInputStream(e).withCloseable { os << it } }
        }
    }
    stamp.text = zip.name
}
def aars = []   // [dir, scope, artifact]
def finalSet = new LinkedHashSet()
byKey.values().each { a ->
    finalSet << a
    if (a.type != 'aar' && !a.file?.name?.endsWith('.aar')) return
    def dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    unzip(a.file, dir)
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) { // an AAR without classes: an empty jar keeps the class path valid
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = classpathHandler('aar')
    aars << [dir, a.scope, a]
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        def la = new org.apache.maven.artifact.DefaultArtifact(a.groupId, "${a.artifactId}__${j.name - '.jar'}", a.version,
                a.scope, 'jar', null, classpathHandler('jar'))
        la.file = j; la.resolved = true
        finalSet << la
    }
}
project.resolvedArtifacts = finalSet  // (setArtifacts would be undone: Maven re-filters resolvedArtifacts for each mojo)
log.info("[android] ${aars.size()} AARs on the class path, ${finalSet.size()} artifacts in all (see target/android-dependencies.txt)")

// ---------- 3. aapt: R.java + resource APK ----------
def appPackage = props['android.package']
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, 'src/main/res')
def assets = new File(project.basedir, 'src/main/assets')
// the framework aapt links against: a file (Debian's framework-res.apk, API 29) or Maven coordinates
// (org.robolectric:android-all:14-robolectric-10818077, API 34: aapt reads its resources.arsc; not 15's)
def framework = props['android.framework'] ?: '/usr/share/android-framework-res/framework-res.apk'
def frameworkApi = (props['android.frameworkApi'] ?: '29') as int
def frameworkRes = new File(framework).exists() ? framework :
        system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(framework), repos, null)).artifact.file.path
def genDir = new File(target, 'generated-sources/aapt')
def apk = new File(target, 'resources.ap_')
def filteredRoot = new File(target, 'aar-res')
genDir.parentFile.mkdirs()

// Debian's aapt is aapt v1 (Android 10) linking against an older framework (see android.framework). Library resources are
// made v1-compatible once (cached in target/aar-res):
//  - aapt2-only syntax: <id name/> -> <item type="id"/>, <macro>s expanded into their uses,
//    format="..." dropped from <attr name="android:..."> references in declare-styleables;
//  - resource folders for a newer API than the framework's (-v30 ... -v35 for API 29) are left out;
//  - android: attributes newer than the framework (property android.newerFrameworkAttrs) are removed
//    from styles and XML files, and renamed android_X in declare-styleables (see _compat below).
def newerAttrs = (props['android.newerFrameworkAttrs'] ?: '').split(/[\s,]+/).findAll { it }
def attrAlt = newerAttrs.join('|')
def filterVersion = "6:" + attrAlt + ":" + frameworkApi
def macros = [:]
def toV1 = { String text ->
    text = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
               .replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
               .replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
               .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
               .replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
    if (text.contains('@macro/')) text = text.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] ?: all }
    if (attrAlt) text = text.replaceAll(/(?s)<item\s+name="android:(${attrAlt})"[^>]*>.*?<\/item>/, '')
                            .replaceAll(/<attr\s+name="android:(${attrAlt})"\s*\/>/, '<attr name="android_$1"/>')
                            .replaceAll(/\s+android:(${attrAlt})="[^"]*"/, '')
    text
}
def filterRes = { File src, File dst ->
    def stamp = new File(dst.path + '.filtered')
    def key = filterVersion + ':' + src.path   // src is target/aars/<group>/<artifact>-<version>/res
    if (stamp.exists() && stamp.text == key) return
    dst.deleteDir(); dst.mkdirs()
    src.eachDir { d ->
        def m = d.name =~ /-v(\d+)(-|$)/
        if (m.find() && (m.group(1) as int) > frameworkApi) return
        d.eachFile { f ->
            def out = new File(dst, "${d.name}/${f.name}")
            out.parentFile.mkdirs()
            if (f.name.endsWith('.xml')) out.setText(toV1(f.getText('UTF-8')), 'UTF-8')
            else out.bytes = f.bytes
        }
    }
    stamp.text = key
}
def resDirs = [], libPackages = new LinkedHashSet()
def appAars = aars.findAll { it[1] in ['compile', 'runtime'] }
appAars.each { dir, scope, a ->   // aapt2 <macro name="x">value</macro> definitions, all libraries
    def res = new File(dir, 'res')
    if (res.directory) res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, name, value -> macros[name] = value.trim() }
        }
    }
}
(1..3).each { macros.each { k, v -> if (v.contains('@macro/')) macros[k] = v.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all } } }
filterVersion += ":" + macros.size()
appAars.each { dir, scope, a ->
    def res = new File(dir, 'res')
    def rtxt = new File(dir, 'R.txt')
    def man = new File(dir, 'AndroidManifest.xml')
    if (man.exists() && rtxt.exists() && rtxt.length() > 0) {
        def m = man.text =~ /package="([^"]+)"/
        if (m.find()) libPackages << m.group(1)
    }
    if (res.directory && res.list().length > 0) {
        def dst = new File(filteredRoot, "${a.groupId}/${a.artifactId}")
        filterRes(res, dst)
        resDirs << dst
    }
}
// target/aar-res/_compat/values/compat.xml, the last (weakest) resource folder:
//  - every id a library's R.txt lists (aapt v1 rejects a forward @id/x reference in a layout);
//  - android_X attrs standing in for newer android:X attrs in declare-styleables, so that fields
//    such as androidx.core R.styleable.ColorStateListItem_android_lStar still exist;
//  - placeholders for values a library's R.txt lists but no kept folder defines (e.g. Material's
//    dynamic colors, defined in values-v31 only when linking against API 29): without them the
//    library's code dies with NoSuchFieldError. Found by a first aapt run, kept in compat.txt.
def libSymbols = new LinkedHashSet()
appAars.each { dir, scope, a ->
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists()) rtxt.eachLine { l -> def p = l.split(' '); if (p.length >= 3) libSymbols << "${p[1]} ${p[2]}".toString() }
}
def compatDir = new File(filteredRoot, '_compat')
def compatXml = new File(compatDir, 'values/compat.xml')
def compatTxt = new File(filteredRoot, '_compat.txt')   // placeholders found by an earlier run
def placeholders = new TreeSet(compatTxt.exists() ? compatTxt.readLines().findAll { it } : [])
def anyFormat = 'reference|string|integer|boolean|color|float|dimension|fraction'
def placeholderXml = [
    color: { "<color name=\"$it\">#00000000</color>" }, dimen: { "<dimen name=\"$it\">0dp</dimen>" },
    string: { "<string name=\"$it\"></string>" }, bool: { "<bool name=\"$it\">false</bool>" },
    integer: { "<integer name=\"$it\">0</integer>" }, drawable: { "<drawable name=\"$it\">#00000000</drawable>" },
    attr: { "<attr name=\"$it\" format=\"$anyFormat\"/>" }]
def writeCompat = {
    def lines = libSymbols.findAll { it.startsWith('id ') }.collect { "<item type=\"id\" name=\"${it.substring(3)}\"/>" }
    lines += newerAttrs.collect { "<attr name=\"android_$it\" format=\"$anyFormat\"/>" }
    lines += placeholders.collect { def p = it.split(' '); placeholderXml[p[0]](p[1]) }
    compatXml.parentFile.mkdirs()
    def text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n  ' + lines.join('\n  ') + '\n</resources>\n'
    if (!compatXml.exists() || compatXml.text != text) compatXml.text = text
}
writeCompat()
resDirs << compatDir

def extra = (props['android.extraRPackages'] ?: '').split(/[:,\s]+/).findAll { it } + libPackages.toList()
extra = extra.unique() - [appPackage]
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes,
           '--min-sdk-version', props['android.minSdk'] ?: '24', '--target-sdk-version', props['android.targetSdk'] ?: '35',
           '--custom-package', appPackage, '--extra-packages', extra.join(':'),
           '-J', genDir.path, '--output-text-symbols', target.path, '-F', apk.path]
if (appRes.directory) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (assets.directory) cmd += ['-A', assets.path]
new File(target, 'aapt-command.txt').text = cmd.collect { it.contains(' ') ? "'$it'" : it }.join(' \\\n  ') + '\n'

// inputs: the command, the app's res/assets/manifest (names, sizes, times), the filtered libraries
def inputKey = {
    def sb = new StringBuilder(cmd.join(' '))
    [appRes, assets, manifest, compatXml].each { root ->
        if (root.file) sb << root.path << root.length() << root.lastModified()
        else if (root.directory) root.eachFileRecurse { f -> sb << f.path << f.length() << f.lastModified() }
    }
    resDirs.each { d -> def st = new File(d.path + '.filtered'); if (st.exists()) sb << d.path << st.text }
    sb.toString().md5()
}
def aaptStamp = new File(target, 'aapt.stamp')
def runAapt = {
    genDir.deleteDir(); genDir.mkdirs()
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = proc.inputStream.getText('UTF-8')
    def rc = proc.waitFor()
    def errs = out.readLines().findAll { !it.contains('ResourceType W') && it.trim() }
    if (rc != 0) {
        errs.take(60).each { log.error('[aapt] ' + it) }
        throw new IllegalStateException("aapt failed (exit ${rc}); command in target/aapt-command.txt")
    }
}
def rTxt = new File(target, 'R.txt')
def aaptRan = false
if (!(aaptStamp.exists() && aaptStamp.text == inputKey() && apk.exists() && rTxt.exists())) {
    runAapt(); aaptRan = true
    def have = new HashSet(rTxt.readLines().collect { def p = it.split(' '); "${p[1]} ${p[2]}".toString() })
    def missing = libSymbols.findAll { !(it in have) && placeholderXml.containsKey(it.split(' ')[0]) && !(it in placeholders) }
    if (missing) {
        log.info("[android] ${missing.size()} library R symbols have no kept definition: placeholders in ${compatXml.name} (list: ${compatTxt.name})")
        placeholders.addAll(missing); compatTxt.text = placeholders.join('\n') + '\n'
        writeCompat(); runAapt()
    }
    aaptStamp.text = inputKey()
}
def leftOut = libSymbols.size() - new HashSet(rTxt.readLines().collect { def p = it.split(' '); "${p[1]} ${p[2]}".toString() }).intersect(libSymbols).size()
// The R.java files (every package holds every resource: ~2.7 MB of source each) are compiled here
// once into target/r-classes, which goes on the class path (like AGP's R.jar) instead of being
// handed to kotlinc/javac as sources; recompiled only when aapt ran.
def rClasses = new File(target, 'r-classes')
if (aaptRan || !rClasses.directory) {
    rClasses.deleteDir(); rClasses.mkdirs()
    def sources = []
    genDir.eachFileRecurse { if (it.name == 'R.java') sources << it }
    sources.each { f -> f.text = f.text.replaceAll(/(?s)\/\*.*?\*\//, '') } // drop the javadoc: 10x less to parse
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    def rcJavac = javac.run(null, null, null, (['-nowarn', '-encoding', 'UTF-8', '--release', '11', '-d', rClasses.path] + sources*.path) as String[])
    if (rcJavac != 0) throw new IllegalStateException('javac of R.java failed')
}
def rArtifact = new org.apache.maven.artifact.DefaultArtifact('android.generated', 'R', '0', 'compile', 'jar', null, classpathHandler('jar'))
rArtifact.file = rClasses; rArtifact.resolved = true
project.resolvedArtifacts = new LinkedHashSet([rArtifact] + finalSet)
// the class path of the main code, for tools that compile a few files on their own
new File(target, 'classpath.txt').text = ([rClasses] + finalSet.findAll { it.scope != 'test' }*.file).collect { it.path }.join(File.pathSeparator) + '\n'
log.info("[android] aapt ${aaptRan ? 'ran' : 'up to date'}: R for ${extra.size() + 1} packages, ${resDirs.size()} res dirs -> ${apk.name}, " +
        "R classes in ${rClasses.name}; ${leftOut} library R symbols absent (versions differ: see ${rTxt.name})")

// ---------- 3b. BuildConfig classes (as Android's build writes them), from the POM's android.* properties ----------
def bcDir = new File(target, 'generated-sources/buildconfig')
def writeBuildConfig = { String pkg, Map fields ->
    def f = new File(bcDir, pkg.replace('.', '/') + '/BuildConfig.java')
    f.parentFile.mkdirs()
    def body = fields.collect { k, v -> "  public static final ${v instanceof Boolean ? 'boolean' : v instanceof Integer ? 'int' : 'String'} ${k} = " +
            (v instanceof String ? '"' + v.replace('\\', '\\\\').replace('"', '\\"') + '"' : v) + ';' }.join('\n')
    def text = "// Generated by build/android.groovy.\npackage ${pkg};\n\npublic final class BuildConfig {\n${body}\n}\n"
    if (!f.exists() || f.text != text) f.text = text
}
def debug = Boolean.parseBoolean(props['android.debug'] ?: 'false')
writeBuildConfig(appPackage, [DEBUG: debug, APPLICATION_ID: appPackage, BUILD_TYPE: debug ? 'debug' : 'release',
        VERSION_CODE: (props['android.versionCode'] ?: '1') as Integer, VERSION_NAME: props['android.versionName'] ?: '1.0',
        BASE_URL: props['android.baseUrl'] ?: 'http://127.0.0.1:8080/', X_API_KEY: props['android.xApiKey'] ?: ''])
writeBuildConfig('tech.torravel.fitapps_core_compose', [DEBUG: debug, LIBRARY_PACKAGE_NAME: 'tech.torravel.fitapps_core_compose', BUILD_TYPE: debug ? 'debug' : 'release'])
project.addCompileSourceRoot(bcDir.path)

// ---------- 4. Robolectric: where the binary resources and the manifest are ----------
def testRes = new File(target, 'generated-test-resources/android')
def cfg = new File(testRes, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_resource_apk=${apk.absolutePath}
android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${assets.absolutePath}
android_custom_package=${appPackage}
"""
def r = new Resource(); r.directory = testRes.path
project.addTestResource(r)
log.info("[android] done in ${System.currentTimeMillis() - t0} ms")

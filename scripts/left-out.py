#!/usr/bin/env python3
"""Recomputes pom.xml's left-out list: the app's Java files that can't compile yet.

Run from the project root (it runs the build's generate-sources and kotlinc steps first):
javac compiles every Java file of src/main/java and stubs/ against the build's class path; each
file with an error leaves the build, and the rest is compiled again, until it is clean. The list
between the LEFT-OUT markers in pom.xml is then rewritten. `--check` only prints the difference
(with `--no-mvn`, the class path of the last run is used and Maven is not started).
"""
import os, re, shutil, subprocess, sys, tempfile

ROOTS = ['src/main/java', 'stubs/server/java', 'stubs/libs/java']
GEN = 'target/generated-sources/r'
BEGIN, END = '<!-- LEFT-OUT BEGIN -->', '<!-- LEFT-OUT END -->'


def class_path():
    out = 'target/android/compile-cp.txt'
    if '--no-mvn' not in sys.argv or not os.path.exists(out):
        # no app class of an earlier build may stand in for a file that doesn't compile now;
        # kotlinc first: the Java files that call Tooltip/ToolTipInvoke.kt need its classes
        shutil.rmtree('target/classes', ignore_errors=True)
        shutil.rmtree('target/kotlin-ic', ignore_errors=True)
        subprocess.run(['mvn', '-q', 'generate-sources', 'kotlin:compile@kotlin-compile',
                        'dependency:build-classpath', '-Dmdep.includeScope=compile',
                        '-Dmdep.outputFile=' + out], check=True)
    return 'target/classes' + os.pathsep + open(out).read().strip()


def sources(root):
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith('.java'):
                yield os.path.join(d, f)


def main():
    cp = class_path()
    files = {f: r for r in ROOTS if os.path.isdir(r) for f in sources(r)}
    gen = list(sources(GEN))
    out_dir = tempfile.mkdtemp(prefix='left-out-')
    left = set()
    while True:
        todo = sorted(f for f in files if f not in left)
        with open(os.path.join(out_dir, 'files.txt'), 'w') as fl:
            fl.write('\n'.join(todo + gen))
        p = subprocess.run(['javac', '--release', '8', '-proc:none', '-implicit:none', '-nowarn',
                            '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-sourcepath', '',
                            '-cp', cp, '-d', os.path.join(out_dir, 'classes'),
                            '@' + os.path.join(out_dir, 'files.txt')],
                           capture_output=True, text=True)
        bad = {m for m in re.findall(r'^(\S+\.java):\d+: error:', p.stderr, re.M) if m in files}
        if p.returncode == 0:
            break
        if not bad:
            sys.stderr.write(p.stderr)
            sys.exit('left-out: javac failed outside the app files')
        left |= bad
        print(f'left-out: {len(bad)} more files with errors ({len(left)} in all)', file=sys.stderr)
    rel = sorted(os.path.relpath(f, files[f]) for f in left)
    for f in rel:
        if not f.startswith('com/'):
            sys.exit('left-out: a stand-in does not compile: ' + f)
    block = '\n'.join(f'            <exclude>{f}</exclude>' for f in rel)
    pom = open('pom.xml').read()
    i, j = pom.index(BEGIN) + len(BEGIN), pom.index(END)
    old = set(re.findall(r'<exclude>([^<]+)</exclude>', pom[i:j]))
    print(f'left-out: {len(rel)} files out of {len(files)}; '
          f'{len(old - set(rel))} come in, {len(set(rel) - old)} go out')
    if '--check' in sys.argv:
        for f in sorted(old - set(rel)):
            print('  in ', f)
        for f in sorted(set(rel) - old):
            print('  out', f)
        return
    open('pom.xml', 'w').write(pom[:i] + '\n' + block + ('\n' if rel else '') + pom[j:])


if __name__ == '__main__':
    main()

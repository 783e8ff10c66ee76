#!/usr/bin/env python3
"""Rewrites the pom's list of source files left out of the build.

Compiles every file under src/main/java and stubs/ with javac (class path from Maven, R.java
from target/generated-sources/aapt), drops the files that fail, and repeats until the rest
compiles; the dropped first-commit files become the pom's <excludes>. Run `mvn generate-sources`
first (with -Dzen.target=DIR, set ZEN_TARGET=DIR here too). Usage: tools/update-excludes.py [--dry] [--errors PATH-PART...]
(--errors: print the first pass's errors in files whose path holds one of the parts, and change nothing)
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.environ.get('ZEN_TARGET', os.path.join(ROOT, 'target'))
SRC = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs/java')
TESTS = os.path.join(ROOT, 'src/test/java')


def classpath():
    out = os.path.join(TARGET, 'classpath.txt')
    if not os.path.exists(out):
        subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + out,
                        '-Dmdep.includeScope=compile'], cwd=ROOT, check=True, stdout=subprocess.DEVNULL)
    cp = [p for p in open(out).read().strip().split(':') if not p.endswith('.aar')]
    return ':'.join(cp + [os.path.join(TARGET, 'aar-classes')])


def sources(top):
    for d, _, fs in os.walk(top):
        for f in fs:
            if f.endswith('.java'):
                yield os.path.join(d, f)


def main():
    cp = classpath()
    gen = os.path.join(TARGET, 'generated-sources/aapt')
    files = set(sources(SRC)) | set(sources(STUBS)) | set(sources(TESTS))
    fixed = set(sources(gen))
    out = tempfile.mkdtemp()
    parts = sys.argv[sys.argv.index('--errors') + 1:] if '--errors' in sys.argv else None
    while True:
        args = ['javac', '--release', '17', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-proc:none',
                '-XDshould-stop.ifError=FLOW', '-d', out, '-cp', cp, '-sourcepath', '']
        listing = os.path.join(out, 'files.txt')
        open(listing, 'w').write('\n'.join(sorted(files | fixed)))
        r = subprocess.run(args + ['@' + listing], capture_output=True, text=True)
        bad = {os.path.abspath(m) for m in re.findall(r'^(/\S+\.java):\d+: error', r.stderr, re.M)}
        if parts is not None:
            keep = False
            for line in r.stderr.splitlines():
                m = re.match(r'^(/\S+\.java):\d+: error', line)
                if m:
                    keep = any(x in m.group(1) for x in parts)
                if keep:
                    print(line)
            return
        if r.returncode == 0 or not bad:
            if r.returncode:
                sys.stderr.write(r.stderr[-3000:])
            break
        if os.environ.get('ZEN_VERBOSE'):
            print('dropped:', ' '.join(sorted(os.path.relpath(f, ROOT) for f in bad)))
        files -= bad
    left = sorted(os.path.relpath(f, SRC if f.startswith(SRC) else STUBS)
                  for f in (set(sources(SRC)) | set(sources(STUBS))) - files)
    tests_left = sorted(os.path.relpath(f, TESTS) for f in set(sources(TESTS)) - files)
    print(f'{len(files)} files compile, {len(left)} left out, {len(tests_left)} tests left out')
    if '--dry' in sys.argv:
        return
    pom = os.path.join(ROOT, 'pom.xml')
    text = open(pom).read()
    for marker, tag, names in (('first-commit files that do not compile yet', 'exclude', left),
                               ('tests whose code does not compile yet', 'testExclude', tests_left)):
        body = ''.join(f'      <{tag}>{f}</{tag}>\n' for f in names)
        text = re.sub(r'(<!-- ' + marker + r' -->\n)(.*?)(\s*</' + tag + 's>)',
                      lambda m: m.group(1) + body.rstrip('\n') + m.group(3), text, flags=re.S)
    open(pom, 'w').write(text)


main()

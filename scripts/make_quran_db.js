#!/usr/bin/env node
// Builds src/main/assets/quran3.db (read by Handlers/QuranHandler.java) from the npm package
// quran-json, using the sqlite3 command-line tool.
//   npm install --prefix /tmp/qj quran-json@3.1.2
//   node scripts/make_quran_db.js [node_modules dir] [output .db]
// The node_modules dir can also come from QJ_MODULES (default /tmp/qj/node_modules).
'use strict';
const fs = require('fs');
const path = require('path');
const { execFileSync } = require('child_process');

const USAGE = 'usage: node scripts/make_quran_db.js [node_modules dir (default $QJ_MODULES or ' +
  '/tmp/qj/node_modules)] [output db (default src/main/assets/quran3.db)]';
if (process.argv.includes('-h') || process.argv.includes('--help')) { console.log(USAGE); process.exit(0); }
const modules = process.argv[2] || process.env.QJ_MODULES || '/tmp/qj/node_modules';
const out = path.resolve(process.argv[3] || path.join(__dirname, '..', 'src/main/assets/quran3.db'));
const src = path.join(modules, 'quran-json', 'dist', 'quran.json');
if (!fs.existsSync(src)) { console.error(`missing ${src}\n${USAGE}`); process.exit(1); }

const quran = JSON.parse(fs.readFileSync(src, 'utf8'));
if (quran.length !== 114) throw new Error(`expected 114 surahs, got ${quran.length}`);
const q = (s) => `'${String(s).replace(/'/g, "''")}'`;
const BISMILLAH = 'بِسۡمِ ٱللَّهِ ٱلرَّحۡمَٰنِ ٱلرَّحِيمِ';

// SurahAdapter/Surah read columns by index, so the column order here matters.
const sql = ['PRAGMA journal_mode=DELETE;', 'BEGIN;',
  'CREATE TABLE sura_names (id INTEGER PRIMARY KEY, sura INTEGER NOT NULL, name TEXT NOT NULL);',
  'CREATE TABLE quran_text ("index" INTEGER PRIMARY KEY, sura INTEGER NOT NULL, ' +
    'aya INTEGER NOT NULL, text TEXT NOT NULL);'];
let index = 0;
quran.forEach((surah, i) => {
  if (surah.id !== i + 1 || surah.verses.length !== surah.total_verses) throw new Error(`bad surah ${i + 1}`);
  sql.push(`INSERT INTO sura_names VALUES (${surah.id}, ${surah.id}, ${q(surah.name.trim())});`);
  surah.verses.forEach((v, j) => {
    if (v.id !== j + 1) throw new Error(`bad aya ${surah.id}:${j + 1}`);
    let text = v.text.trim();
    // Surah 1 aya 1 is the bismillah itself; elsewhere drop a bismillah prefix if one appears.
    if (surah.id !== 1 && j === 0 && text.startsWith(BISMILLAH + ' ')) text = text.slice(BISMILLAH.length).trim();
    sql.push(`INSERT INTO quran_text VALUES (${++index}, ${surah.id}, ${v.id}, ${q(text)});`);
  });
});
if (index !== 6236) throw new Error(`expected 6236 ayat, got ${index}`);
sql.push('COMMIT;', 'VACUUM;');

// Build into a temp file next to the output, then rename, so a failed run leaves no half file.
fs.mkdirSync(path.dirname(out), { recursive: true });
const tmp = `${out}.tmp`;
fs.rmSync(tmp, { force: true });
execFileSync('sqlite3', ['-bail', tmp], { input: sql.join('\n'), stdio: ['pipe', 'ignore', 'inherit'] });
fs.renameSync(tmp, out);
const count = (t) => execFileSync('sqlite3', [out, `SELECT count(*) FROM ${t};`]).toString().trim();
console.log(`wrote ${out}: ${count('sura_names')} surahs, ${count('quran_text')} ayat, ` +
  `${fs.statSync(out).size} bytes`);

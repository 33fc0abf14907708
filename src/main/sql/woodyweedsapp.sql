-- Builds src/main/assets/woodyweedsapp.sqlite, the database the app ships and copies on first use.
-- Only the tables and columns the app reads, in the order it reads some of them by position.
-- Sample data written for this build: the products and texts are made up, not label content.

CREATE TABLE ZWEEDTYPE (Z_PK INTEGER PRIMARY KEY, ZNAME TEXT);
-- select * column 3 is the HTML
CREATE TABLE ZWEEDMODEL (Z_PK INTEGER PRIMARY KEY, Z_ENT INTEGER, ZICON TEXT, ZHTML TEXT, ZNAME TEXT);
-- select * column 0 holds the '@'-joined PDF paths, column 1 their names, column 5 the HTML
CREATE TABLE ZHERBMODEL (ZFILEPATH TEXT, ZFILENAME TEXT, Z_PK INTEGER PRIMARY KEY, Z_ENT INTEGER, ZICON TEXT, ZHTML TEXT, ZNAME TEXT);
CREATE TABLE ZAPPLICATIONMETHOD (Z_PK INTEGER PRIMARY KEY, ZNAME TEXT);
-- weed to weed type
CREATE TABLE Z_5TYPE (Z_5HAVEWEED INTEGER, Z_6TYPE INTEGER);
-- herbicide (control option) to weed
CREATE TABLE Z_2CONTROL (Z_2CONTROLOPTIONS INTEGER, Z_5CONTROL INTEGER);
-- application method to herbicide
CREATE TABLE Z_1TOHERB (Z_1APPLICATION INTEGER, Z_2TOHERB INTEGER);
-- select * column 3 is the intro, column 4 the name; rows 1 to 8 follow the thumbnails' order
CREATE TABLE ZVIDEOMODEL (Z_PK INTEGER PRIMARY KEY, ZPATH TEXT, ZTYPE TEXT, ZINTRO TEXT, ZNAME TEXT);

INSERT INTO ZWEEDTYPE VALUES (1, 'Shrubs'), (2, 'Vines'), (3, 'Trees');

INSERT INTO ZWEEDMODEL VALUES
 (1, 5, 'lantana.jpg', '<h1>Lantana</h1><p>A thicket-forming shrub of pastures and forest edges.</p><img src="file:///android_asset/img/lantana.jpg"/><p>Spray young plants with <a href="herb://leaf-burn">Leaf Burn</a>, or see the <a href="video://3">basal bark video</a>.</p>', 'Lantana'),
 (2, 5, 'blackberry.jpg', '<h1>Blackberry</h1><p>A prickly scrambling shrub that roots where its canes touch the ground.</p><img src="file:///android_asset/img/blackberry.jpg"/><p>Spray the canes with <a href="herb://leaf-burn">Leaf Burn</a>; see the <a href="video://4">foliar spray video</a>.</p>', 'Blackberry'),
 (3, 5, 'catsclawcreeper.jpg', '<h1>Cats Claw Creeper</h1><p>A climbing vine that smothers trees with its claw-tipped tendrils.</p><img src="file:///android_asset/img/catsclawcreeper.jpg"/><p>Cut the stems and treat them with <a href="herb://stump-guard">Stump Guard</a>; see the <a href="video://1">cut stump video</a>.</p>', 'Cats Claw Creeper'),
 (4, 5, 'camphorlaurel.jpg', '<h1>Camphor Laurel</h1><p>A spreading evergreen tree whose seeds birds carry into bushland.</p><img src="file:///android_asset/img/camphorlaurel.jpg"/><p>Inject the trunk with <a href="herb://stem-jet">Stem Jet</a>; see the <a href="video://5">stem injection video</a>.</p>', 'Camphor Laurel'),
 (5, 5, 'privet.jpg', '<h1>Privet</h1><p>A hedge shrub or small tree that escapes into creek banks.</p><img src="file:///android_asset/img/privet.jpg"/><p>Cut low and treat with <a href="herb://stump-guard">Stump Guard</a>; see the <a href="video://1">cut stump video</a>.</p>', 'Privet');

INSERT INTO ZHERBMODEL VALUES
 ('pdf/bark-shield-label.pdf@pdf/bark-shield-safety.pdf', 'Bark Shield label@Bark Shield safety sheet', 1, 2, 'barkshield.jpg', '<h1>Bark Shield</h1><p>An oil-mixed product painted or sprayed around the lower stem of woody plants.</p><img src="file:///android_asset/img/barkshield.jpg"/>', 'Bark Shield'),
 ('pdf/leaf-burn-label.pdf@pdf/leaf-burn-safety.pdf', 'Leaf Burn label@Leaf Burn safety sheet', 2, 2, 'leafburn.jpg', '<h1>Leaf Burn</h1><p>A water-mixed spray for the foliage of actively growing plants.</p><img src="file:///android_asset/img/leafburn.jpg"/>', 'Leaf Burn'),
 ('pdf/stump-guard-label.pdf@aaaa', 'Stump Guard label@aaaa', 3, 2, 'stumpguard.jpg', '<h1>Stump Guard</h1><p>Applied to freshly cut stumps within seconds of cutting.</p><img src="file:///android_asset/img/stumpguard.jpg"/>', 'Stump Guard'),
 ('pdf/stem-jet-label.pdf', 'Stem Jet label', 4, 2, 'stemjet.jpg', '<h1>Stem Jet</h1><p>Injected into cuts or drilled holes around the trunk.</p><img src="file:///android_asset/img/stemjet.jpg"/>', 'Stem Jet');

INSERT INTO ZAPPLICATIONMETHOD VALUES (1, 'Basal Bark'), (2, 'Cut Stump'), (3, 'Foliar Spray'), (4, 'Stem Injection');

INSERT INTO Z_5TYPE VALUES (1, 1), (2, 1), (2, 2), (3, 2), (4, 3), (5, 1), (5, 3);

INSERT INTO Z_2CONTROL VALUES (2, 1), (3, 1), (2, 2), (3, 3), (1, 3), (4, 4), (1, 4), (3, 5);

INSERT INTO Z_1TOHERB VALUES (1, 1), (3, 2), (2, 3), (1, 3), (4, 4), (2, 4);

INSERT INTO ZVIDEOMODEL VALUES
 (1, 'raw/introduction.mp4', 'video', 'How the application methods in this guide fit together.', 'Introduction'),
 (2, 'raw/cutstump.mp4', 'video', 'Cut the stem close to the ground and treat the stump at once.', 'Cut Stump'),
 (3, 'raw/handapplication.mp4', 'video', 'Small infestations treated by hand with a brush or wiper.', 'Hand Application'),
 (4, 'raw/basalbark.mp4', 'video', 'Spray the lower stem all the way round, from the ground up.', 'Basal Bark'),
 (5, 'raw/foliarspray.mp4', 'video', 'Wet the leaves evenly without run-off.', 'Foliar Spray'),
 (6, 'raw/steminjection.mp4', 'video', 'Cut or drill into the sapwood and fill each cut straight away.', 'Stem Injection'),
 (7, 'raw/otherconsiderations.mp4', 'video', 'Weather, safety gear and follow-up visits.', 'Other Considerations'),
 (8, 'raw/thinline.mp4', 'video', 'A thin band of product around the base of the stem.', 'Thin Line');

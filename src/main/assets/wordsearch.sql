CREATE TABLE category (id INTEGER PRIMARY KEY, category TEXT, color TEXT);
CREATE TABLE subcategory (id INTEGER PRIMARY KEY, category TEXT, subcategory TEXT, score INTEGER DEFAULT 0, time INTEGER DEFAULT 0);
CREATE TABLE wordlist (word TEXT, subcategory TEXT);
INSERT INTO category (id, category, color) VALUES
(1, 'Search the Wor(l)d', '4FC3F7'),
(2, 'Kid''s Corner', 'F48FB1'),
(3, 'Animals', '81C784'),
(4, 'Food', 'FFD54F');
INSERT INTO subcategory (id, category, subcategory, score, time) VALUES
(1, 'Search the Wor(l)d', 'Capitals', 0, 0),
(2, 'Search the Wor(l)d', 'Countries', 0, 0),
(3, 'Search the Wor(l)d', 'Rivers', 0, 0),
(4, 'Kid''s Corner', 'Toys', 0, 0),
(5, 'Kid''s Corner', 'Colours', 0, 0),
(6, 'Animals', 'Pets', 0, 0),
(7, 'Animals', 'Wild Animals', 0, 0),
(8, 'Food', 'Fruits', 0, 0),
(9, 'Food', 'Vegetables', 0, 0);
INSERT INTO wordlist (word, subcategory) VALUES
('Paris', 'Capitals'),
('Rome', 'Capitals'),
('London', 'Capitals'),
('Berlin', 'Capitals'),
('Madrid', 'Capitals'),
('Oslo', 'Capitals'),
('Cairo', 'Capitals'),
('Lima', 'Capitals'),
('Tokyo', 'Capitals');
INSERT INTO wordlist (word, subcategory) VALUES
('France', 'Countries'),
('Spain', 'Countries'),
('China', 'Countries'),
('India', 'Countries'),
('Peru', 'Countries'),
('Chile', 'Countries'),
('Egypt', 'Countries'),
('Kenya', 'Countries'),
('Japan', 'Countries');
INSERT INTO wordlist (word, subcategory) VALUES
('Nile', 'Rivers'),
('Amazon', 'Rivers'),
('Danube', 'Rivers'),
('Rhine', 'Rivers'),
('Thames', 'Rivers'),
('Ganges', 'Rivers'),
('Seine', 'Rivers'),
('Volga', 'Rivers');
INSERT INTO wordlist (word, subcategory) VALUES
('Ball', 'Toys'),
('Doll', 'Toys'),
('Kite', 'Toys'),
('Blocks', 'Toys'),
('Puzzle', 'Toys'),
('Robot', 'Toys'),
('Train', 'Toys'),
('Yoyo', 'Toys');
INSERT INTO wordlist (word, subcategory) VALUES
('Red', 'Colours'),
('Blue', 'Colours'),
('Green', 'Colours'),
('Yellow', 'Colours'),
('Purple', 'Colours'),
('Orange', 'Colours'),
('Pink', 'Colours'),
('Brown', 'Colours');
INSERT INTO wordlist (word, subcategory) VALUES
('Cat', 'Pets'),
('Dog', 'Pets'),
('Hamster', 'Pets'),
('Rabbit', 'Pets'),
('Parrot', 'Pets'),
('Turtle', 'Pets'),
('Mouse', 'Pets'),
('Goldfish', 'Pets');
INSERT INTO wordlist (word, subcategory) VALUES
('Lion', 'Wild Animals'),
('Tiger', 'Wild Animals'),
('Zebra', 'Wild Animals'),
('Giraffe', 'Wild Animals'),
('Hippo', 'Wild Animals'),
('Rhino', 'Wild Animals'),
('Wolf', 'Wild Animals'),
('Bear', 'Wild Animals');
INSERT INTO wordlist (word, subcategory) VALUES
('Apple', 'Fruits'),
('Banana', 'Fruits'),
('Cherry', 'Fruits'),
('Grape', 'Fruits'),
('Lemon', 'Fruits'),
('Mango', 'Fruits'),
('Peach', 'Fruits'),
('Plum', 'Fruits');
INSERT INTO wordlist (word, subcategory) VALUES
('Carrot', 'Vegetables'),
('Potato', 'Vegetables'),
('Onion', 'Vegetables'),
('Peas', 'Vegetables'),
('Cabbage', 'Vegetables'),
('Leek', 'Vegetables'),
('Bean', 'Vegetables'),
('Corn', 'Vegetables');

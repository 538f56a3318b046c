function Plot(x, y)
%PLOT Draws the points (x, y) as dots.
plot(x, y, '.');
end

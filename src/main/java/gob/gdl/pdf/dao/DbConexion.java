package gob.gdl.pdf.dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Connection to the program's SQLite file, which lives in the working directory like .temp/.
 * Every conectar() call opens a new connection and a Statement on it; whoever calls it closes
 * both, except consultar(), which leaves them open for the ResultSet it returns.
 */
public class DbConexion
{
    public static final String ARCHIVO_BD = "generador.db";
    protected Connection conexion;
    protected Statement consulta;

    protected void conectar()
    {
        try
        {
            conexion = DriverManager.getConnection("jdbc:sqlite:" + System.getProperty("user.dir") + System.getProperty("file.separator") + ARCHIVO_BD);
            consulta = conexion.createStatement();
        }
        catch(SQLException e)
        {
            System.out.println("Mensaje:"+e.getMessage());
            JOptionPane.showMessageDialog(null, ""+e.getMessage());
        }
    }
}
